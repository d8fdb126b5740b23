/*
 * Factory whose create method gets the component builder entry point from the stored context
 * through zzvo.O0OO0O00O0OOOO0OO0OO, builds the component and wraps it. The cast to T is
 * unchecked, so a caller asking for another ViewModel type gets a ClassCastException where it uses
 * the result.
 */
package dalvik.app.support;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

/**
 * Ignores the requested class. It always returns a ViewModelHolder built on a new
 * activity-retained component.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    public final Context context;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A builder is requested and built again on every create call.
        ComponentBuilder componentBuilder = zzvo.O0OO0O00O0OOOO0OO0OO(this.context, LazyComponentProvider.ComponentBuilderEntryPoint.class).newActivityRetainedBuilder();
        ActivityRetainedComponentBase component = componentBuilder.build();
        return (T) new LazyComponentProvider.ViewModelHolder(component);
    }

    /**
     * The LazyComponentProvider argument is not stored; only the context is kept for create.
     */
    public ViewModelFactory(LazyComponentProvider lazyComponentProvider, Context context) {
        this.context = context;
    }
}

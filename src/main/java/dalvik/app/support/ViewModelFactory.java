package dalvik.app.support;

import android.content.Context;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

/**
 * Ignores the requested class. It always returns a ViewModelHolder built on a new
 * ActivityComponentImpl.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    public final Context context;

    @Override // dalvik.app.support.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent.ComponentBuilder componentBuilder = (AppComponent.ComponentBuilder) zzvo.O0OO0O00O0OOOO0OO0OO(this.context, LazyComponentProvider.ComponentBuilderEntryPoint.class).getComponentBuilder();
        AppComponent.ActivityComponentImpl component = componentBuilder.outer.new ActivityComponentImpl(null);
        // The cast is unchecked, so the result is a ViewModelHolder whatever modelClass names.
        return (T) new LazyComponentProvider.ViewModelHolder(component);
    }

    /**
     * The provider argument is not stored. Only the context is kept.
     */
    public ViewModelFactory(LazyComponentProvider lazyComponentProvider, Context context) {
        this.context = context;
    }
}

/*
 * Supplies the wrapped activity's default ViewModelProvider factory each time invoke runs, reading
 * it fresh from the activity on every call.
 */
package app.selrovo.m365tools;

import androidx.activity.ComponentActivity;

import dalvik.app.support.LambdaBase;
import dalvik.app.support.Supplier;
import dalvik.app.support.ViewModelProvider;

public final class ActivityStoreProducer extends LambdaBase implements Supplier<ViewModelProvider.Factory> {

    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        // The factory is returned as the activity gives it, with no non-null check.
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ActivityStoreProducer(ComponentActivity activity3) {
        super(0);
        this.activity = activity3;
    }
}

/*
 * Supplies the wrapped activity's ViewModelStore each time invoke runs and passes it through a
 * non-null check first, so a missing store fails here rather than later.
 */
package app.selrovo.m365tools;

import androidx.activity.ComponentActivity;

import dalvik.app.support.LambdaBase;
import dalvik.app.support.Preconditions;
import dalvik.app.support.StringLookup;
import dalvik.app.support.Supplier;
import dalvik.app.support.ViewModelStore;

public final class ActivityFactoryProducer extends LambdaBase implements Supplier<ViewModelStore> {

    /**
     * The store is read from this activity on every invoke call and never cached, so each call
     * sees the activity's current store.
     */
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore index2 = this.activity.getViewModelStore();
        Preconditions.checkNotNullExpressionValue(index2, StringLookup.lookup(-8577566948507063325L));
        return index2;
    }

    public ActivityFactoryProducer(ComponentActivity targetPos) {
        super(0);
        this.activity = targetPos;
    }
}

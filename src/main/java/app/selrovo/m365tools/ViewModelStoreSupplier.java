package app.selrovo.m365tools;

import androidx.activity.ComponentActivity;

import dalvik.app.support.ViewModelStore;
import dalvik.app.support.LambdaBase;
import dalvik.app.support.Preconditions3;
import dalvik.app.support.StringLookup;
import dalvik.app.support.Supplier;

/**
 * Hands the activity's ViewModelStore to the lazy view model. It is read on each get(), so it is
 * only called after the activity is attached.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements Supplier<ViewModelStore> {
   public final ComponentActivity activity;

   public ViewModelStoreSupplier(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object get() {
      ViewModelStore store = this.activity.getViewModelStore();
      Preconditions3.checkNotNullExpressionValue(store, StringLookup.lookup(-8577559458084099101L));
      return store;
   }
}

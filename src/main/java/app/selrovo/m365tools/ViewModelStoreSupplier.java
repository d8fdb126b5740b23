package app.selrovo.m365tools;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import dalvik.app.support.StringLookup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the activity's ViewModelStore to the lazy view model. It is read on each invoke(), so it is
 * only called after the activity is attached.
 */
public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity activity;

   public ViewModelStoreSupplier(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public ViewModelStore invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, StringLookup.lookup(-8577559458084099101L));
      return store;
   }
}

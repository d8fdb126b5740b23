/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument Kotlin function,
 * read on each invoke(), so a lazy view model holder can fetch it only when first needed.
 */
package app.selrovo.m365tools;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      // Arity 0 matches the Function0 contract that invoke() takes no arguments.
      super(0);
      this.activity = activity;
   }

   @Override
   public ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}

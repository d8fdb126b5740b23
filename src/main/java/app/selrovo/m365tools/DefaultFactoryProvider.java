package app.selrovo.m365tools;

import androidx.activity.ComponentActivity;

import dalvik.app.support.ViewModelProvider;
import dalvik.app.support.LambdaBase;
import dalvik.app.support.Supplier;

/**
 * Supplies the activity's default view model factory on demand, so it is only read once the view
 * model is first requested.
 */
public final class DefaultFactoryProvider extends LambdaBase implements Supplier<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object get() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}

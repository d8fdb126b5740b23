/*
 * Abstract activity base that registers a MainActivityInitializer when it is constructed. It
 * passes the default ViewModel factory through a helper before returning it. It creates one
 * ComponentManager lazily, guarded against races, and delegates generatedComponent to it.
 */
package dalvik.app.support;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

public abstract class GeneratedComponentActivity extends ActivityBase implements GeneratedComponent {
  /**
   * Volatile so that the unlocked first null check sees a fully constructed manager published by
   * another thread.
   */
  public volatile ComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  public GeneratedComponentActivity() {
    // Registered in the constructor so that the initializer runs as soon as a context becomes
    // available to this activity.
    addOnContextAvailableListener(new MainActivityInitializer(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory providedFactory = super.getDefaultViewModelProviderFactory();
    // The superclass factory is handed to this helper, and its result becomes the factory that
    // ViewModels use.
    return zzvo.OO0O0O0OOO0OOO00OO00(this,
        providedFactory);
  }

  @Override
  public final Object generatedComponent() {
    // The component manager is created once, with double-checked locking
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}

/*
 * Activity base that builds one ComponentManager on the first generatedComponent call and returns
 * that manager's component. The volatile field and the lock keep concurrent first calls from
 * creating two managers. The default ViewModel factory is passed through a helper together with
 * this activity.
 */
package dalvik.app.support;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

public abstract class GeneratedComponentHolder extends ActivityBase implements GeneratedComponent {
    /**
     * Volatile, so a thread that reads a non-null value also sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public GeneratedComponentHolder() {
        addOnContextAvailableListener(new ActivityCreatedListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (lock) {
                // Checked again inside the lock, because another thread may have created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zzvo.OO0O0O0OOO0OOO00OO00(this, super.getDefaultViewModelProviderFactory());
    }
}

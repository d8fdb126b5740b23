/*
 * Activity base that registers an attach listener in its constructor and creates its component
 * manager only on the first request. The default view-model factory is passed through a helper
 * together with this activity.
 */
package dalvik.app.support;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

public abstract class LazyComponentBase extends ActivityBase implements GeneratedComponent {

    /**
     * volatile lets the unlocked first check in generatedComponent see a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public LazyComponentBase() {
        this.addOnContextAvailableListener(new ActivityAttachListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zzvo.OO0O0O0OOO0OOO00OO00(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    // Creates the component manager once, using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized(lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if(componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

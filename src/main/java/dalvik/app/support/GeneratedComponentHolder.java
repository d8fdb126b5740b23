package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

public abstract class GeneratedComponentHolder extends SignatureCheckActivity implements ValueProvider {
    /**
     * Volatile so that other threads reading the field outside the lock see a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public GeneratedComponentHolder() {
        addContextListener(new ActivityCreatedListener(this));
    }

    @Override
    public final Object get() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // Runs at most once per instance; the second null check stops a thread that
                    // waited on the lock from replacing it.
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public OOOOO00000O0OO0OOOO0.OOOOOOO0OOOOO0O00OO0 getDefaultFactory() {
        // Wraps the superclass default factory instead of replacing it.
        return zzvo.OO0O0O0OOO0OOO00OO00(this, super.getDefaultFactory());
    }
}

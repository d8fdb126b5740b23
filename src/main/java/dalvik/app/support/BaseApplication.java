package dalvik.app.support;

import android.app.Application;

import app.selrovo.m365tools.App;

/**
 * Generated base of the Application: it owns the application-wide AppComponent and injects the
 * application with it in onCreate, before the subclass's own code runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponent {
    private volatile ComponentBase component;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Built once, with double-checked locking, from the application context.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = AppComponent.builder().setBillingModule(new ContextHolder(this)).newAppComponent();
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are set when the
        // subclass's onCreate goes on after its call to super.onCreate().
        if (!injected) {
            injected = true;
            ((ComponentBase) generatedComponent()).injectApp((App) this);
        }
        super.onCreate();
    }
}

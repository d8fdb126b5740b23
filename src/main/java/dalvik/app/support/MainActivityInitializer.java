/*
 * Attach callback that injects its host through the host's generated component, at most once.
 */
package dalvik.app.support;

import android.content.Context;

import app.selrovo.m365tools.MainActivity;

public class MainActivityInitializer implements LifecycleCallback {

    public final GeneratedComponentActivity host;

    public MainActivityInitializer(GeneratedComponentActivity host) {

        this.host = host;
    }

    @Override
    public void onAttach(Context context) {
        // The flag is set before injection, so repeated attaches do nothing. A host that is not a
        // MainActivity throws ClassCastException.
        if (!this.host.injected) {
            this.host.injected = true;
            ((MainActivityInjector) this.host.generatedComponent()).injectMainActivity((MainActivity) this.host);

        }
    }
}

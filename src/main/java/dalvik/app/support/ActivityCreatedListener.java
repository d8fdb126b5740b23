/*
 * Injects the dependencies of the host activity when the lifecycle attach callback fires, at most
 * once per holder because of the holder's injected flag.
 */
package dalvik.app.support;

import android.content.Context;

import app.selrovo.m365tools.ScooterInformationActivity;

public class ActivityCreatedListener implements LifecycleCallback {
    public final GeneratedComponentHolder host;

    public ActivityCreatedListener(GeneratedComponentHolder generatedComponentHolder) {
        this.host = generatedComponentHolder;
    }

    @Override
    public void onAttach(Context context) {
        GeneratedComponentHolder generatedComponentHolder = this.host;
        // Inject the activity only once
        if (!generatedComponentHolder.injected) {
            // Raised before injecting; the cast below fails with ClassCastException unless the
            // holder is a ScooterInformationActivity.
            generatedComponentHolder.injected = true;
            ((ActivityComponentBase) generatedComponentHolder.generatedComponent()).injectScooterInformationActivity((ScooterInformationActivity) generatedComponentHolder);
        }
    }
}

package dalvik.app.support;

import android.content.Context;

import app.selrovo.m365tools.Premium_Showroom_Activity;

/**
 * Injects the premium screen from its activity component once its context is available.
 */
public final class ActivityAttachListener implements LifecycleCallback {
    public final LazyComponentBase host;

    public ActivityAttachListener(LazyComponentBase host) {
        this.host = host;
    }

    @Override
    public void onAttach(Context context) {
        // The flag keeps injection to at most once.
        if (!this.host.injected) {
            this.host.injected = true;
            ((ActivityComponentBase) this.host.generatedComponent()).injectPremiumShowroomActivity((Premium_Showroom_Activity) this.host);
        }
    }
}

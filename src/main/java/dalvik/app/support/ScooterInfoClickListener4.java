package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class ScooterInfoClickListener4 implements View.OnClickListener {

    public final ScooterInformationActivity activity;

    public ScooterInfoClickListener4(ScooterInformationActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        ScooterInformationActivity activity = this.activity;
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.companion;
        NullChecks.checkNotNull(activity, EncodedStrings.decode(-8577582827001156637L));
        // The click acts only while mode is zero; in any other mode it does nothing.
        if (ScooterState.INSTANCE.mode == (byte) 0) {
            /* bit 1 of the status flags decides which action runs */
            if (((short) ScooterState.INSTANCE.getStatusFlags() & 2) == 2) {
                // When bit 1 is set, reset runs and no status update happens.
                ScooterManager.reset();
            }
            else if (((short) ScooterState.INSTANCE.getStatusFlags() & 2) == 0) {

                // The status is refreshed only when ScooterManager reports ready.
                if (ScooterManager.isReady()) {

                    activity.updateStatus();

                    EncodedStrings.decode(-8577582857065927709L);
                }
            }
        }
    }
}

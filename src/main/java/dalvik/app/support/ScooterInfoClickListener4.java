/*
 * Click handler that locks or unlocks the scooter from the device's status flags, acting only
 * while Device.instance.mode is 0.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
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
        // A null activity throws here, and the check's message comes from EncodedStrings.decode.
        Intrinsics.checkNotNull(activity, EncodedStrings.decode(-8577582827001156637L));
        // Example: flags 6 has the value-2 bit set, so the click unlocks. Flags 4 has it clear, so
        // the click locks, and only if connected. Any non-zero mode ignores the click.
        if (Device.instance.mode == (byte) 0) {
            /* bit 1 of the status flags decides which action runs */
            if (((short) Device.instance.getFlags() & 2) == 2) {
                // When bit 1 is set (locked), the scooter is unlocked.
                ScooterManager.unlock();
            }
            else if (((short) Device.instance.getFlags() & 2) == 0) {

                // It is locked only while connected.
                if (ScooterManager.isConnected()) {

                    ScooterManager.lock();

                    EncodedStrings.decode(-8577582857065927709L);
                }
            }
        }
    }
}

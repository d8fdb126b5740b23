/*
 * Click handler that toggles the scooter's lock, but only when the speed value is below 1 km/h.
 * For example, a raw value of 999 gives 0.999 and the handler acts, while 1000 gives 1.0 and
 * nothing happens. A set lock bit triggers unlock; a clear bit triggers lock, but only while
 * connected.
 */
package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class ScooterInfoClickListener implements View.OnClickListener {
    public final ScooterInformationActivity activity;

    @Override
    public final void onClick(View view) {
        ScooterInformationActivity scooterInfoActivity = this.activity;
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;

        // Acts only below 1 km/h (speed in 1/1000 km/h). Bit value 2 (locked) set unlocks; clear
        // while connected locks.
        if (Device.instance.timeMillis / 1000.0F < 1.0F) {
            // Masking with 2 leaves either 0 or 2, so the two branches cover every flag value.
            if (((short) (Device.instance.getFlags() & 2)) == 2) {
                ScooterManager.unlock();
            }
            else {
                // With the bit clear but no connection, neither lock nor unlock is called.
                if (((short) (Device.instance.getFlags() & 2)) == 0 && ScooterManager.isConnected()) {
                    ScooterManager.lock();
                    String s = StringDecoder.decode(-8577582711037039645L);
                }
            }
        }
    }
    public ScooterInfoClickListener(ScooterInformationActivity activity) {
        this.activity = activity;
    }
}

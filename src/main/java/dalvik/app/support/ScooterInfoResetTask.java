/*
 * Runnable that holds a ScooterInformationActivity and, each time it runs, sets that activity's
 * backPressedOnce field back to false. When the flag is reset depends entirely on where this task
 * is scheduled.
 */
package dalvik.app.support;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class ScooterInfoResetTask implements Runnable {
    public final ScooterInformationActivity activity;

    @Override
    public final void run() {
        ScooterInformationActivity scooterInformationActivity = this.activity;
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;
        scooterInformationActivity.backPressedOnce = false;
    }

    public ScooterInfoResetTask(ScooterInformationActivity scooterInformationActivity) {
        this.activity = scooterInformationActivity;
    }
}

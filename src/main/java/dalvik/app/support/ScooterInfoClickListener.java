package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class ScooterInfoClickListener implements View.OnClickListener {
    public final ScooterInformationActivity activity;

    @Override
    public final void onClick(View view) {
        ScooterInformationActivity scooterInfoActivity = this.activity;
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;

        // Acts only while rawReading is under 1000. Bit value 2 set requests status; bit clear
        // while connected shows the purchase dialog.
        if (Device.INSTANCE.rawReading / 1000.0F < 1.0F) {
            if (((short) (Device.INSTANCE.statusFlags() & 2)) == 2) {
                ScooterManager.requestStatus();
            }
            else {
                if (((short) (Device.INSTANCE.statusFlags() & 2)) == 0 && ScooterManager.isConnected()) {
                    scooterInfoActivity.showPurchaseDialog();
                    String s = StringDecoder.decode(-8577582711037039645L);
                }
            }
        }
    }
    public ScooterInfoClickListener(ScooterInformationActivity activity) {
        this.activity = activity;
    }
}

package app.selrovo.m365tools.view.notificationreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.selrovo.m365tools.ScooterService;

/** The notification's disconnect action: stops ScooterService, which disconnects the scooter. */
public class NotificationReceiverDisconnect extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, ScooterService.class));
    }
}

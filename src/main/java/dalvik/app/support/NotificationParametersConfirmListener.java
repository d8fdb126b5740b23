/*
 * Turns the rows checked in the notification-parameters dialog into a bit mask and a readable
 * list. It walks the row names by index, so the list follows row order rather than click order. It
 * then hands the mask to the running service, the fragment and the per-scooter store before the
 * screen refreshes.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.ScooterService;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import java.util.List;

/**
 * Confirms the notification-parameters dialog: the checked rows become the flag mask (row i is bit
 * 2^i) that the service's notification shows, which is stored per scooter and listed on the screen.
 */
public final class NotificationParametersConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] names;
    public final List<Integer> selected;
    public final int[] counter;
    public final ScooterBasicInformationFragment fragment;

    public NotificationParametersConfirmListener(Activity activity, String[] names, List<Integer> selected,
            int[] counter, ScooterBasicInformationFragment fragment) {
        this.activity = activity;
        this.names = names;
        this.selected = selected;
        this.counter = counter;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StringBuilder sb = new StringBuilder(activity.getString(R.string.notifications_format_info));
        int flags = 0;
        counter[0] = 0;
        for (int i = 0; i < names.length; i++) {
            if (selected.contains(i)) {
                // Rows 0 and 2 checked give flags 1 | 4 = 5.
                flags |= 1 << i;
                counter[0]++;
                sb.append(names[i]);
                // The separator goes between names while more checked rows follow; the closing
                // text comes after the last name.
                sb.append(counter[0] < selected.size() ? StringDecoder.decode(-8577491790874350621L)
                        : StringDecoder.decode(-8577491803759252509L));
            }
        }
        // The same mask goes to the service, the fragment and the store, keyed by the current
        // scooter's text, so all three agree.
        ScooterService.notificationFlags.set(flags);
        fragment.notificationFlags = flags;
        KeyValueStore.put(Flags.notificationFlagsKey(App.primaryText), flags);
        fragment.tx_selected_notification_parameters.setText(sb.toString());
        fragment.updateNotificationText();
        dialog.dismiss();
    }
}

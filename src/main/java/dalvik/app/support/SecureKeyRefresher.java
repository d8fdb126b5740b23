package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

/**
 * When run, refreshes the tabs pager adapter if the held activity is a ScooterInformationActivity.
 * For any other activity it does nothing.
 */
public final class SecureKeyRefresher implements Runnable {
    public final FragmentActivity activity;

    public SecureKeyRefresher(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        if (activity instanceof ScooterInformationActivity) {
            final ScooterInformationActivity activity = (ScooterInformationActivity) this.activity;
            final TabsPagerAdapter crypto = activity.pagerAdapter;
            // Throws at once if the pager adapter is not set yet, rather than failing later inside
            // refresh.
            Intrinsics.checkNotNull(crypto);

            crypto.refresh();
        }
    }
}

/*
 * Tells the view pager adapter of the fragment's host activity that its data changed, so the pager
 * updates its pages.
 */
package dalvik.app.support;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScooterHmacFragmentRunnable implements Runnable {
    public final ScooterBasicInformationFragment fragment;

    public ScooterHmacFragmentRunnable(ScooterBasicInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        int zeroValue = ScooterBasicInformationFragment.zeroValue;
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(-8577526322411410461L));
        // The cast requires a ScooterInformationActivity host, and any other host throws
        // ClassCastException. A fragment with no activity fails the null check below.
        ScooterInformationActivity scooterInformationActivity = (ScooterInformationActivity) fragment.getActivity();
        Intrinsics.checkNotNull(scooterInformationActivity);
        // Reading the adapter from mViewPager notifies whichever adapter is attached when this
        // runs.
        PagerAdapter hmacInstance = scooterInformationActivity.mViewPager.getAdapter();
        Intrinsics.checkNotNull(hmacInstance);
        hmacInstance.notifyDataSetChanged();
    }
}

package dalvik.app.support;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.selrovo.m365tools.ScooterInformationActivity;

/** After the ticks switch changed: the pages redraw their gauges, and the switch is usable again. */
public final class TicksRefreshTask implements Runnable {
    public final FragmentActivity activity;
    public final CompoundButton button;

    public TicksRefreshTask(FragmentActivity activity, CompoundButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void run() {
        if (activity instanceof ScooterInformationActivity) {
            ((ScooterInformationActivity) activity).pagerAdapter.refresh();
        }
        button.setEnabled(true);
    }
}

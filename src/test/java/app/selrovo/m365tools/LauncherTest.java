package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherStartsThroughAppAndShowsItsViews() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.getBoxStore());
        assertNotNull(App.getBleClient());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.mToolbar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        assertTrue(activity.mRecyclerView.isShown());
        assertTrue(activity.button_offline_mode.isShown());
    }
}

/*
 * When the floating action button finishes hiding, sets it to INVISIBLE (4), so it keeps its
 * layout space instead of collapsing as GONE would.
 */
package dalvik.app.support;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VisibilityHidingListener extends FloatingActionButton.OnVisibilityChangedListener {
    /**
     * The behavior argument is ignored.
     */
    public VisibilityHidingListener(CoordinatorLayout.Behavior<?> b) {
    }

    @Override
    public void onHidden(FloatingActionButton fab) {
        fab.setVisibility(4);
    }
}

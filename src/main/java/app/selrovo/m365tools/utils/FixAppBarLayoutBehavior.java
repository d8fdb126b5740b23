/*
 * Adjusts the app bar's behaviour so a fling does not keep running once the app bar is fully open
 * or fully collapsed. After each nested pre-scroll and scroll, the base behaviour moves the app
 * bar first, then the edge check runs against the new offset.
 */
package app.selrovo.m365tools.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild2;

import com.google.android.material.appbar.AppBarLayout;


public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stops a non-touch scroll of the target once the app bar has reached either end
    public final void stopNestedScrollAtEdge(int dyUnconsumed, AppBarLayout appBarLayout, View target, int type) {
        // Type 1 is ViewCompat's non-touch scroll, so drags by a finger are never stopped here.
        if (type == 1) {
            int offset = getTopAndBottomOffset();
            // Offset 0 is fully expanded and minus the total scroll range is fully collapsed, so
            // with a range of 200 an offset of -200 and dy of 30 stops the fling.
            if ((dyUnconsumed < 0 && offset == 0) || (dyUnconsumed > 0 && offset == -appBarLayout.getTotalScrollRange())) {
                // Only a NestedScrollingChild2 target can be told to stop a scroll of a given
                // type.
                if (target instanceof NestedScrollingChild2) {
                    ((NestedScrollingChild2) target).stopNestedScroll(1);
                }
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Uses only the distance the app bar and target left unconsumed.
        stopNestedScrollAtEdge(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Pre-scroll passes the full requested dy, before anything consumed it.
        stopNestedScrollAtEdge(dy, child, target, type);
    }

}

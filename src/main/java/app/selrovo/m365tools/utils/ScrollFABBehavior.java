/*
 * Hides a FloatingActionButton while content scrolls down and shows it again on scrolling up, as a
 * CoordinatorLayout behavior. onStartNestedScroll decides whether the button receives the scroll
 * events. onNestedScroll then acts on the sign of the vertical distance each scroll step consumed.
 */
package app.selrovo.m365tools.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalvik.app.support.VisibilityHidingListener;

/**
 * Behavior-class responsible for Show/Hide Action Button
 */
public class ScrollFABBehavior extends FloatingActionButton.Behavior {
    public ScrollFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            FloatingActionButton child,
            View directTargetChild,
            View target,
            int axes,
            int type) {
        // A scroll that is only vertical is always accepted. Any other axes combination is left to
        // the base behavior.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedScroll(
            CoordinatorLayout coordinatorLayout,
            FloatingActionButton fab,
            View target,
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            int type) {
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // The visibility checks avoid repeating a hide or show that is already in effect. A step
        // with dyConsumed of 0 changes nothing.
        if (dyConsumed > 0 && fab.getVisibility() == View.VISIBLE) {
            // User scrolled down and the FAB is currently visible -> hide the FAB
            fab.hide(new VisibilityHidingListener(this));
        } else if (dyConsumed < 0 && fab.getVisibility() != View.VISIBLE) {
            // User scrolled up and the FAB is currently not visible -> show the FAB
            fab.show();
        }
    }
}

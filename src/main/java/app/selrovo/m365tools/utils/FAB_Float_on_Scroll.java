/*
 * Makes a floating action button react to vertical nested scrolling in a CoordinatorLayout. It
 * hides the button when the content scrolls forward and shows it again when the content scrolls
 * back.
 */
package app.selrovo.m365tools.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalvik.app.support.VisibilityHidingListener;

public class FAB_Float_on_Scroll extends FloatingActionButton.Behavior {

    // The constructor that will be used to inflate the behavior.
    public FAB_Float_on_Scroll(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // 2 is the vertical scroll axis
        return nestedScrollAxes == 2 ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // A positive dyConsumed means the content moved toward its end, and the visibility check
        // avoids calling hide again while the button is already hidden.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            // The listener receives this behaviour when the hide finishes.
            final VisibilityHidingListener listener = new VisibilityHidingListener(this);
            child.hide(listener);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, FloatingActionButton child, MotionEvent ev) {
        ev.toString();
        // The event is passed on unchanged to the base behaviour.
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}

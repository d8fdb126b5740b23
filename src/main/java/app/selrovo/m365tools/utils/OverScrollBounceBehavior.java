package app.selrovo.m365tools.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Shifts the target's children by the over-scrolled distance and animates them back when the
 * scroll stops.
 */
public class OverScrollBounceBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Offset built up across onNestedScroll calls. It is reset to 0 in onStopNestedScroll.
     */
    public int translationOffset;

    /**
     * The constructor will be used to initialize the behavior when inflating
     * the layout.
     */
    public OverScrollBounceBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollBounceBehavior() {
        super();
    }

    /**
     * Returns true for every axis and type, so horizontal and non-touch scrolls also reach
     * onNestedScroll.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        //This method is called when you start scrolling.
        return true; //If you return true, then this view is listening for this nested scroll event.
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        //The call flows into this method during scrolling.
        if (dyUnconsumed == 0) {
            return;
        }
        // Over-scroll adds up across calls. Unconsumed 10 then 15 gives an offset of -25, moving
        // the children up.
        translationOffset -= dyUnconsumed;
        // target must be a ViewGroup, otherwise the cast throws.
        for(int i = 0; i< ((ViewGroup)target).getChildCount(); i++) {
            ((ViewGroup)target).getChildAt(i).setTranslationY(translationOffset);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        //Animates the children back to their resting position
        translationOffset = 0;
        // The offset is reset first, so the next scroll starts from 0 while the children animate
        // back.
        for(int i = 0; i<((ViewGroup)target).getChildCount(); i++) {
            ViewPropertyAnimatorCompat viewPropertyAnimatorCompat =
                    ViewCompat.animate(((ViewGroup)target).getChildAt(i));
            viewPropertyAnimatorCompat.translationY(0);
            viewPropertyAnimatorCompat.start();
        }
    }
}

package app.selrovo.m365tools.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalvik.app.support.VisibilityHidingListener;

/**
 * The {@code ScrollAwareFABBehavior} contains logic to detect
 * when to show and hide the Floating Action Button. The class
 * extends from {@link CoordinatorLayout.Behavior}
 */
public class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior {
    /**
     * Creates the behavior when it is declared in a layout.
     *
     * @param context      current context
     * @param attributeSet attributes from the layout
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The FAB hides whenever an accepted nested scroll starts.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        // Only NestedScrollView targets are accepted; CoordinatorLayout forwards later scroll
        // callbacks only to behaviors that return true.
        boolean accepted = !(target instanceof RecyclerView) && target instanceof NestedScrollView;
        if (accepted) {
            ((FloatingActionButton) child).hide(new VisibilityHidingListener(this));
        }
        return accepted;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        ((FloatingActionButton) child).show();
        // The FAB is shown again before the default handling runs.
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
}

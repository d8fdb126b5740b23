/*
 * Slides a FloatingActionButton up or down to follow an AppBarLayout in a CoordinatorLayout. The
 * constructor reads the theme's action bar height once. layoutDependsOn makes the parent report
 * app bar movement, and onDependentViewChanged turns the app bar's current Y into a vertical
 * translation of the button.
 */
package app.selrovo.m365tools.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollingFABBehavior extends CoordinatorLayout.Behavior {
    public int actionBarSize;

    public ScrollingFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dimension;
        // The TypedArray is recycled right after the single dimension is read. A theme without the
        // attribute yields 0.
        TypedArray actionbarSizeTypedArray = context.getTheme()
                .obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        dimension = (int) actionbarSizeTypedArray.getDimension(0, 0);
        actionbarSizeTypedArray.recycle();
        actionBarSize = dimension;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent,
                                   View child,
                                   View dependency) {
        return isAppBarDependency(dependency);
    }

    public boolean isAppBarDependency(View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          View child,
                                          View dependency) {
        final FloatingActionButton fab = (FloatingActionButton) child;
        return adjustButtonTranslation(fab, dependency);
    }

    public boolean adjustButtonTranslation(FloatingActionButton fab,
                                           View dependency) {
        if (isAppBarDependency(dependency)) {
            final AppBarLayout appBar = (AppBarLayout) dependency;
            int margin = ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).bottomMargin;
            // The offset scales the button's height plus bottom margin by how far the app bar has
            // moved relative to one action bar height. For example, a height of 56, a margin of
            // 16, a bar size of 56 and an app bar Y of −28 give −(72 × −0.5) = 36, which moves the
            // button down 36 pixels.
            fab.setTranslationY(-((fab.getHeight() + margin) * ( appBar.getY() / actionBarSize)));
        }
        // Returning true even for non-app-bar views tells the parent the child changed on every
        // call.
        return true;
    }
}

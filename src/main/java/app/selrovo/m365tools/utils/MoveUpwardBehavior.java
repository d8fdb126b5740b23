package app.selrovo.m365tools.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.snackbar.Snackbar;


@Keep
public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {
        super();
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // We notify the CoordinatorLayout that this view depends on the SnackBar.
    // The CoordinatorLayout arranges the dependency graphs and ensures that the dependent Views
    // follow the views on which they depend.
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,  View dependency) {
        // Example: with a 120 px snackbar at translation 0, the child moves to -120. Sliding in
        // from translation 120 moves it from 0 up to -120. min with 0 keeps the child from moving
        // down.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        // Returning true tells the CoordinatorLayout that the child's position changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        // Animates back to 0 rather than jumping when the snackbar goes away.
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat =
                ViewCompat.animate(child);
        viewPropertyAnimatorCompat.translationY(0);
        viewPropertyAnimatorCompat.start();
    }
}

package dalvik.app.support;

import app.selrovo.m365tools.utils.ScrollAwareFABBehavior;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class VisibilityHidingListener extends FloatingActionButton.OnVisibilityChangedListener {
    public VisibilityHidingListener(ScrollAwareFABBehavior b) {
    }

    @Override
    public void OO00000OOOOOOOO0000O(FloatingActionButton fab) {
        // 4 is View.INVISIBLE, so the button keeps its layout space while hidden.
        fab.setVisibility(4);
    }
}

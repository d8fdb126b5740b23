/*
 * Turns an AppBarLayout's continuous vertical offset into one of three states and calls the
 * abstract onStateChanged only when that state changes. The state field keeps the last state seen
 * between callbacks.
 */
package dalvik.app.support;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts at IDLE, so a first callback with a partial offset reports nothing.
     */
    public State state = State.IDLE;

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        appBarLayout.getHeight();
        // Offset 0 means fully expanded. An offset whose size reaches the total scroll range means
        // collapsed, and anything between is IDLE. With a range of 300, an offset of -300 gives
        // COLLAPSED and -120 gives IDLE.
        if (i == 0) {
            if (this.state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            this.state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (this.state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            this.state = State.COLLAPSED;
        } else {
            if (this.state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            this.state = State.IDLE;
        }
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}

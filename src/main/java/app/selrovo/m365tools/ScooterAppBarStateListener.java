package app.selrovo.m365tools;

import com.google.android.material.appbar.AppBarLayout;

import dalvik.app.support.Preconditions3;
import dalvik.app.support.StringLookup;

/**
 * Both arguments must be non-null; Preconditions3 checks them before the state is read.
 */
public final class ScooterAppBarStateListener extends dalvik.app.support.AppBarStateListener {

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        Preconditions3.checkNotNullParameter(appBarLayout, StringLookup.lookup(-8577566158233080861L));
        Preconditions3.checkNotNullParameter(state, StringLookup.lookup(-8577566214067655709L));
        StringLookup.lookup(-8577566239837459485L);
        state.name();
    }
}

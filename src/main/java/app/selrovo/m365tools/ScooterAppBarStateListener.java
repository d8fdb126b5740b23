package app.selrovo.m365tools;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;

import dalvik.app.support.StringLookup;

/**
 * Both arguments must be non-null; Intrinsics checks them before the state is read.
 */
public final class ScooterAppBarStateListener extends dalvik.app.support.AppBarStateListener {

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        Intrinsics.checkNotNullParameter(appBarLayout, StringLookup.lookup(-8577566158233080861L));
        Intrinsics.checkNotNullParameter(state, StringLookup.lookup(-8577566214067655709L));
        StringLookup.lookup(-8577566239837459485L);
        state.name();
    }
}

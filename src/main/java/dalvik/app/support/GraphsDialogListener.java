/*
 * Dialog click handler for the graphs screen that closes the dialog and then plays the fragment's
 * rewarded video ad if it has finished loading.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.fragments.GraphsFragment;

import java.util.Objects;

public final class GraphsDialogListener implements DialogInterface.OnClickListener {
    public final GraphsFragment.GraphClickListener listener;

    public GraphsDialogListener(GraphsFragment.GraphClickListener clickHandler) {
        this.listener = clickHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GraphsFragment.GraphClickListener clickHandler = this.listener;
        // Throws NullPointerException if no click handler was supplied.
        Objects.requireNonNull(clickHandler);
        dialogInterface.cancel();
        // Show the rewarded ad only once it has finished loading
        if (clickHandler.getFragment().rewardedVideoAd.isLoaded()) {
            clickHandler.getFragment().rewardedVideoAd.show();
        }
    }
}

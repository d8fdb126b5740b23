/*
 * A dialog button listener that cancels the dialog and then opens the premium showroom. The
 * showroom is started from the activity hosting the graphs fragment, which is reached through the
 * stored graph click listener.
 */
package dalvik.app.support;

import android.content.DialogInterface;
import android.content.Intent;

import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.fragments.GraphsFragment.GraphClickListener;

import java.util.Objects;

public final class OpenPremiumClickListener implements DialogInterface.OnClickListener {
    public final GraphClickListener fragment;

    public OpenPremiumClickListener(GraphClickListener graphClickListener) {
        this.fragment = graphClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        GraphClickListener listener = this.fragment;
        Objects.requireNonNull(listener);
        dialogInterface.cancel();
        // Relies on the fragment still being attached, since getActivity returns null after it is
        // detached.
        Intent intent = new Intent(listener.graphsFragment.getActivity(), Premium_Showroom_Activity.class);
        listener.graphsFragment.getActivity().startActivity(intent);
    }
}

package app.selrovo.m365tools.fragments;

import app.selrovo.m365tools.adapter.TripGraphAdapter;

/**
 * Carries the fragment into the adapter as its graph listener.
 */
public class GraphsFragment$GraphClickListener implements TripGraphAdapter.GraphListener {
    public final GraphsFragment fragment;

    public GraphsFragment$GraphClickListener(GraphsFragment graphsFragment) {
        fragment = graphsFragment;
    }
}

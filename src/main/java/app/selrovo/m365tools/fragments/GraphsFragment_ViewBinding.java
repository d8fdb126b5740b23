/*
 * Binds the single required ll_gps_status LinearLayout from the given root view into a
 * GraphsFragment. unbind nulls that field and the fragment reference, and it throws if called a
 * second time.
 */
package app.selrovo.m365tools.fragments;

import android.view.View;
import android.widget.LinearLayout;

import app.selrovo.m365tools.R;

import butterknife.Unbinder;

import dalvik.app.support.Utils;

public class GraphsFragment_ViewBinding implements Unbinder {
    public GraphsFragment fragment;

    public GraphsFragment_ViewBinding(GraphsFragment fragment2, View source) {
        this.fragment = fragment2;
        fragment2.ll_gps_status = Utils.castView(Utils.findRequiredView(source, R.id.ll_gps_status, "field 'll_gps_status'"), R.id.ll_gps_status, "field 'll_gps_status'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        GraphsFragment fragment2 = this.fragment;
        // A null fragment means the bindings were already cleared. In that case control falls
        // through to the IllegalStateException.
        if (fragment2 != null) {
            this.fragment = null;
            fragment2.ll_gps_status = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

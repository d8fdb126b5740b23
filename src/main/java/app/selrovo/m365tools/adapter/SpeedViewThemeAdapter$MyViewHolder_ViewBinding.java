/*
 * Binds a theme row's name text and preview image into the holder's fields, and clears them on
 * unbind.
 */
package app.selrovo.m365tools.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.selrovo.m365tools.R;

import butterknife.Unbinder;

import dalvik.app.support.Utils;

public class SpeedViewThemeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public SpeedViewThemeAdapter.MyViewHolder target;

    public SpeedViewThemeAdapter$MyViewHolder_ViewBinding(SpeedViewThemeAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup result is cast to the field's widget type and stored straight into the
        // holder's public field.
        target.tx_theme_name = Utils.castView(Utils.findRequiredView(source, R.id.tx_theme_name, "field 'tx_theme_name'"), R.id.tx_theme_name, "field 'tx_theme_name'", TextView.class);
        target.iv_speedview_preview = Utils.castView(Utils.findRequiredView(source, R.id.iv_speedview_preview, "field 'iv_speedview_preview'"), R.id.iv_speedview_preview, "field 'iv_speedview_preview'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Unbind is one-shot: target is nulled first, so a second call throws
        // IllegalStateException rather than clearing the fields twice.
        SpeedViewThemeAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tx_theme_name = null;
            target.iv_speedview_preview = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

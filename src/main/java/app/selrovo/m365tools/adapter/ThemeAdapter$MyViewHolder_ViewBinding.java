/*
 * Binds the theme row's name text view into the holder's field and clears it on unbind.
 */
package app.selrovo.m365tools.adapter;

import android.view.View;
import android.widget.TextView;

import app.selrovo.m365tools.R;

import butterknife.Unbinder;

import dalvik.app.support.Utils;

public class ThemeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ThemeAdapter.MyViewHolder target;

    public ThemeAdapter$MyViewHolder_ViewBinding(ThemeAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Only the name view is bound here; the holder looks up its theme view itself.
        target.tx_theme_name = Utils.castView(Utils.findRequiredView(source, R.id.tx_theme_name, "field 'tx_theme_name'"), R.id.tx_theme_name, "field 'tx_theme_name'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first lets a second unbind detect the cleared state and throw
        // IllegalStateException.
        ThemeAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tx_theme_name = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

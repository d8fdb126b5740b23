/*
 * Binds a scan-result row's name, address and signal-strength text views into the view holder's
 * fields, and clears them again on unbind.
 */
package app.selrovo.m365tools.adapter;

import android.view.View;
import android.widget.TextView;

import app.selrovo.m365tools.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ScanResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ScanResultsAdapter.ViewHolder target;

    public ScanResultsAdapter$ViewHolder_ViewBinding(ScanResultsAdapter.ViewHolder target, View source) {
        this.target = target;
        // Butter Knife's findRequiredView throws IllegalStateException naming the field when the
        // id is missing from the row layout, so all three views must exist.
        target.mDeviceName = Utils.castView(Utils.findRequiredView(source, R.id.deviceName, "field 'mDeviceName'"), R.id.deviceName, "field 'mDeviceName'", TextView.class);
        target.mDeviceAddress = Utils.castView(Utils.findRequiredView(source, R.id.deviceAdress, "field 'mDeviceAddress'"), R.id.deviceAdress, "field 'mDeviceAddress'", TextView.class);
        target.mDeviceRSSI = Utils.castView(Utils.findRequiredView(source, R.id.deviceRSSI, "field 'mDeviceRSSI'"), R.id.deviceRSSI, "field 'mDeviceRSSI'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes unbind one-shot: a repeat call finds it null and throws
        // IllegalStateException instead of clearing the fields twice.
        ScanResultsAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.mDeviceName = null;
            target.mDeviceAddress = null;
            target.mDeviceRSSI = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

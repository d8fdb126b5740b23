/*
 * Adapts a list of BLE scan results to rows showing device name, address and signal strength. Rows
 * are inflated from the layout id given at construction. Each bind attaches a
 * ScanResultClickListener that receives this adapter and the row's position, and the callback and
 * activity are kept in fields. indexOf locates a result in the list by matching address values.
 */
package app.selrovo.m365tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.MainActivity;
import app.selrovo.m365tools.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import dalvik.app.support.BleScanResult;
import dalvik.app.support.ScanResultClickListener;
import dalvik.app.support.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class ScanResultsAdapter extends RecyclerView.Adapter {

    public final int layoutId;
    /**
     * The list is held by reference rather than copied, so the caller's later changes to it show
     * up once the adapter is notified.
     */
    public List<BleScanResult> scanResults;
    public MainActivity activity;
    public ScanResultCallback callback;
    public HashMap<String, byte[]> byteCache = new HashMap<>();
    public boolean selectionEnabled = false;
    public boolean clickPending = false;

    static {
        StringDecoder.decode(-8577387204125725725L);
    }

    public ScanResultsAdapter(MainActivity act, int layoutId, List<BleScanResult> scanResults,
                              ProgressBar progressBar, ScanResultCallback callback) {
        this.layoutId = layoutId;
        this.scanResults = scanResults;
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(StringDecoder.decode(-8577387036622001181L));
        this.activity = act;
        this.callback = callback;
    }

    /**
     * Linear scan comparing address values with equals, so a result matches on address alone even
     * when it is a different object; returns the first match, or -1 when none matches.
     */
    public final int indexOf(BleScanResult bleResult) {
        for (int i = 0; i < this.scanResults.size(); i++) {
            if (this.scanResults.get(i).address.getValue().equals(bleResult.address.getValue())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return this.scanResults.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ScanResultsAdapter.ViewHolder) holder;
        BleScanResult scanResult = scanResults.get(position);
        viewHolder.mDeviceName.setText(scanResult.name.getValue());
        viewHolder.mDeviceAddress.setText(scanResult.address.getValue());
        // The signal strength is appended as a plain integer after a fixed decoded prefix.
        viewHolder.mDeviceRSSI.setText(StringDecoder.decode(-8577387105341477917L) + scanResult.rssi);
        // A new listener is set on every bind and replaces the one the holder registered for
        // itself, so the holder's own onClick does not run once the row is bound; the listener
        // keeps the position as of this bind.
        viewHolder.itemView.setOnClickListener(new ScanResultClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row layout's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    public interface ScanResultCallback {
        void onDeviceSelected(BleScanResult scanResult);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.deviceName)
        public TextView mDeviceName;
        @BindView(R.id.deviceAdress)
        public TextView mDeviceAddress;
        @BindView(R.id.deviceRSSI)
        public TextView mDeviceRSSI;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            StringDecoder.decode(-8577386967902524445L);
            StringDecoder.decode(-8577386985082393629L);
        }
    }
}

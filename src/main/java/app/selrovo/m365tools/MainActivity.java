/*
 * Runs a scan through the repository held by MainViewModel. The scan button or a swipe asks for
 * the location permission, and the grant starts the scan. Each state from scanSubject arrives on
 * the main thread and updates the list and the progress bar. Found devices are kept in
 * scanResults, one entry per device. Picking one stops the scan, stores the scooter's address and
 * name in App.companion and opens ScooterInformationActivity with both as extras.
 */
package app.selrovo.m365tools;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selrovo.m365tools.adapter.ScanResultsAdapter;
import app.selrovo.m365tools.ui.viewmodel.MainViewModel;

import butterknife.ButterKnife;

import com.polidea.rxandroidble2.scan.ScanResult;

import dalvik.app.support.BleScanResult;
import dalvik.app.support.GeneratedComponentActivity;
import dalvik.app.support.PermissionsKt;
import dalvik.app.support.ScanState;
import dalvik.app.support.ScooterUtilsKt;
import dalvik.app.support.StringDecoder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: scans for scooters (the scan button, or a swipe on the list), lists what it
 * finds and opens the scooter screens for the one picked, or for none in offline mode.
 */
public class MainActivity extends GeneratedComponentActivity implements ScanResultsAdapter.ScanResultCallback {

    public TextView tx_activity_manufacturerId;
    public SeekBar seekBar_tx_manufacturerId;
    public SeekBar seekBar_protocolVersion;
    public Toolbar mToolbar;
    public SwipeRefreshLayout mSwipeRefresh;
    public RecyclerView mRecyclerView;
    public CoordinatorLayout mCoordinatorLayout;
    public ProgressBar mProgressBar;
    public Button button_offline_mode;
    public MainViewModel viewModel;
    /**
     * The list given to the adapter; it is only changed in place, and each change is followed by
     * the matching notify call so the rows stay in step.
     */
    public final List<BleScanResult> scanResults = new ArrayList<>();
    public ScanResultsAdapter adapter;
    /**
     * Held so that onDestroy can dispose it and stop scan states reaching a destroyed screen.
     */
    public Disposable scanStates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and the layout inflation so the views take the
        // chosen style.
        setTheme(ScooterUtilsKt.getTitleResId(App.themeStyle));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills the view fields from the layout; every use of them below depends on this running
        // first.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        adapter = new ScanResultsAdapter(this, R.layout.item_scan_result, scanResults, mProgressBar, this);
        mRecyclerView.setAdapter(adapter);
        // A swipe clears the list and scans afresh.
        mSwipeRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; the progress bar shows the scan itself.
            mSwipeRefresh.setRefreshing(false);
            scanResults.clear();
            adapter.notifyDataSetChanged();
            PermissionsKt.requestLocationPermission(this);
        });
        button_offline_mode.setOnClickListener(v -> startActivity(new Intent(this, ScooterInformationActivity.class)));
        // States are observed on the main thread because onScanState changes the list and the
        // views.
        scanStates = viewModel.repository.scanSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onScanState);
        // Sets the bar from the repository's current state right away, so a scan already running
        // shows before its next state arrives.
        showScanning(viewModel.repository.isScanning());
    }

    @Override
    protected void onDestroy() {
        scanStates.dispose();
        super.onDestroy();
    }

    /** The scan button: a scan runs once the location permission is granted; a second press stops it. */
    public void onScanToggleClick(View view) {
        if (viewModel.repository.isScanning()) {
            viewModel.repository.stopScan();
        } else {
            PermissionsKt.requestLocationPermission(this);
        }
    }

    /** Called by the permission flow once the location permission is granted. */
    public void startScan() {
        viewModel.repository.startScan();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled; results for other codes stop after the superclass has
        // seen them.
        if (requestCode != 0) {
            return;
        }
        // An empty grantResults counts as a denial and shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        } else {
            Toast.makeText(this, R.string.location_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    private void onScanState(ScanState<ScanResult> state) {
        if (state instanceof ScanState.Found) {
            ScanResult result = ((ScanState.Found<ScanResult>) state).result;
            BleScanResult item = new BleScanResult(result.getBleDevice().getName(), result.getBleDevice().getMacAddress(), result.getRssi());
            // The adapter's indexOf finds a device already listed; a negative index means it is
            // new.
            int index = adapter.indexOf(item);
            // New devices go at the end, so the inserted position is the last index; a device seen
            // again replaces its entry with the fresh signal strength, and only that row is
            // redrawn.
            if (index < 0) {
                scanResults.add(item);
                adapter.notifyItemInserted(scanResults.size() - 1);
            } else {
                scanResults.set(index, item);
                adapter.notifyItemChanged(index);
            }
        }
        // The bar stays visible for every state except Idle and Failed, so a Found state also
        // marks the scan as running.
        showScanning(!(state instanceof ScanState.Idle || state instanceof ScanState.Failed));
    }

    private void showScanning(boolean scanning) {
        mProgressBar.setVisibility(scanning ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A scooter picked from the list: it becomes the current scooter (its address keys the
     * per-scooter settings) and the scooter screens open for it.
     */
    @Override
    public void onDeviceSelected(BleScanResult scanResult) {
        // The scan is stopped first so it does not keep running behind the next screen.
        viewModel.repository.stopScan();
        String address = scanResult.address.getValue();
        String name = scanResult.name.getValue();
        App.companion.setPrimaryText(address);
        App.companion.setSecondaryText(name);
        Intent intent = new Intent(this, ScooterInformationActivity.class);
        // These two keys are the same decoded keys that
        // ScooterInformationActivity.readScooterExtras reads back for the name and the address.
        intent.putExtra(StringDecoder.decode(-8577424170909242397L), name);
        intent.putExtra(StringDecoder.decode(-8577424222448849949L), address);
        startActivity(intent);
    }
}

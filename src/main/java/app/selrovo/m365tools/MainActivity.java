package app.selrovo.m365tools;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import dalvik.app.support.GeneratedComponentActivity;

/**
 * The launcher screen: scans for scooters (the scan button, or a swipe on the list), lists what it
 * finds and opens the scooter screens for the one picked, or for none in offline mode.
 */
public class MainActivity extends GeneratedComponentActivity {

    public TextView tx_activity_manufacturerId;
    public SeekBar seekBar_tx_manufacturerId;
    public SeekBar seekBar_protocolVersion;
    public Toolbar mToolbar;
    public SwipeRefreshLayout mSwipeRefresh;
    public RecyclerView mRecyclerView;
    public CoordinatorLayout mCoordinatorLayout;
    public ProgressBar mProgressBar;
    public Button button_offline_mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void onScanToggleClick(View view) {
    }

    public void startScan() {
    }
}

/*
 * Displays one card per stored Trip in a RecyclerView, with the row count taken from tripBox's
 * count. Each bind builds a query over all trips ordered by id descending and subscribes to a
 * single result. That result is delivered on the main thread through a shared PostingHandler and
 * passed to a TripDao together with the holder and its position. The ViewHolder keeps per-row
 * state and builds chart data sets, and it formats chart values. Its views and click handlers are
 * attached by TripGraphAdapter$ViewHolder_ViewBinding.
 */
package app.selrovo.m365tools.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.MapsActivity;
import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.mikepenz.iconics.view.IconicsImageView;

import dalvik.app.support.AppUtils;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.data.Entry;
import io.objectbox.Box;
import com.github.mikephil.charting.data.LineDataSet;
import io.objectbox.reactive.SubscriptionBuilder;
import dalvik.app.support.PostingHandler;
import dalvik.app.support.TripDao;
import dalvik.app.support.TripTable;
import dalvik.app.support.StringDecoder;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.YAxis;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements OnMapReadyCallback, but onMapReady has an empty body.
 */
public class TripGraphAdapter extends RecyclerView.Adapter implements OnMapReadyCallback {
    public final Activity activity;
    /**
     * The binding casts this listener to GraphsFragment.GraphClickListener, so the listener passed
     * in must be of that type.
     */
    public final GraphListener graphListener;
    public final Box<Trip> tripBox;
    public final Box<ScooterDAO> scooterDaoProvider;
    public final Box<LocationDAO> locationDaoProvider;
    public final RecyclerView recyclerView;
    public final int layoutId;
    /**
     * Resolved once from the activity's theme in the constructor.
     */
    public final int backgroundColor, textColor;
    /**
     * Replaced in onCreateViewHolder each time a holder is created.
     */
    public String selectedTitle = StringDecoder.decode(-8577390494070674461L);
    public String selectedSubtitle = StringDecoder.decode(-8577390515545510941L);
    public final float density;
    /**
     * Set once in the constructor from AppUtils.getPrimaryColor and getAccentColor.
     */
    public int screenWidth, screenHeight;

    public TripGraphAdapter(@NonNull Activity activity, int layoutId, final Box<Trip> tripBox, final Box<ScooterDAO> scooterDaoProvider, final Box<LocationDAO> locationDaoProvider, final RecyclerView recyclerView, final float density, GraphListener graphListener) {
        this.layoutId = layoutId;
        this.tripBox = tripBox;
        this.locationDaoProvider = locationDaoProvider;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(StringDecoder.decode(-8577390528430412829L));
        this.activity = activity;
        this.graphListener = graphListener;
        this.scooterDaoProvider = scooterDaoProvider;
        ((App) activity.getApplicationContext()).getBoxStore().boxFor(ScooterDAO.class);
        backgroundColor = App.resolveThemeColor(activity, android.R.attr.colorBackground);
        textColor = App.resolveThemeColor(activity, android.R.attr.textColorPrimary);

        // The mask keeps only the RGB bits and drops alpha. For example, 0xFF303030 becomes
        // 0x303030 before it is formatted.
        final String selectedBackgroundColor = String.format(StringDecoder.decode(-8577390597149889565L), backgroundColor & 0x00FFFFFF);
        final String selectedTestColor = String.format(StringDecoder.decode(-8577390622919693341L), textColor & 0x00FFFFFF);
        final String defaultBackgroundColor = StringDecoder.decode(-8577390648689497117L);
        final String mHTMLColr = StringDecoder.decode(-8577390743178777629L);

        this.recyclerView = recyclerView;
        this.density = density;

        // The two line colours (left and right axis) are read only once, when the adapter is built.
        screenWidth = AppUtils.getPrimaryColor(activity);
        screenHeight = AppUtils.getAccentColor(activity);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        // tripBox.count() returns a long, and the cast to int would wrap for counts above
        // Integer.MAX_VALUE.
        return (int) tripBox.count();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int holderIndex) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final String TAG = StringDecoder.decode(-8577390876322763805L);

        // Zeroed first, so a recycled holder does not show the previous trip's timestamp while the
        // query result is pending.
        viewHolder.timestampMillis = 0;

        QueryBuilder<Trip> tripQueryBuilder = tripBox.query();
        // Highest id first.
        tripQueryBuilder.orderDesc(TripTable.idProperty);
        Query<Trip> tripQuery = tripQueryBuilder.build();

        // single() delivers one result for this bind rather than keeping the subscription open for
        // later data changes.
        SubscriptionBuilder observableBuilder = tripQuery.subscribe().single();
        PostingHandler mainThreadScheduler;
        // lazily create the shared main-thread scheduler
        synchronized (PostingHandler.class) {
            if (PostingHandler.INSTANCE == null) {
                PostingHandler.INSTANCE = new PostingHandler(Looper.getMainLooper());
            }
            mainThreadScheduler = PostingHandler.INSTANCE;
        }
        // The scheduler is assigned before observer() is called, because registering the observer
        // is the final step. Only one scheduler may be assigned per builder.
        observableBuilder.on(mainThreadScheduler);
        // The TripDao receives the adapter, the holder and its position, and it handles the
        // delivered result on the main thread.
        observableBuilder.observer(new TripDao(this, viewHolder, holderIndex));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        // Passing false leaves the inflated view detached, because RecyclerView attaches it
        // itself; the parent is given only for layout parameters.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);

        final TripGraphAdapter.ViewHolder viewHolder = new TripGraphAdapter.ViewHolder(inflate);
        // The title and subtitle are picked by the unit setting on each holder creation. They
        // are adapter-wide fields, so whichever holder was created last decides them for all rows.
        if (!AppUtils.isDarkMode()) {
            selectedSubtitle = StringDecoder.decode(-8577390811898254365L);
            selectedTitle = StringDecoder.decode(-8577390824783156253L);
        } else {
            selectedSubtitle = StringDecoder.decode(-8577390846257992733L);
            selectedTitle = StringDecoder.decode(-8577390859142894621L);
        }

        return viewHolder;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
    }

    /**
     * An empty interface. Callers in the binding cast it to a concrete listener type.
     */
    public interface GraphListener {
    }


    /**
     * Also acts as the chart's IValueFormatter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements IValueFormatter {
        public final TripGraphAdapter adapter = TripGraphAdapter.this;
        /**
         * Null until a trip is assigned and again after reset. openMap, share, tag edit and
         * fullscreen all read it without a null check.
         */
        @Nullable
        public Trip trip;
        public long timestampMillis = 0;
        public long updatedMillis = 0;
        public int pageIndex = 0;
        public int scrollPosition = 0;
        public int maxEntries = 0;
        public int unitCount = 0;
        public int sampleCount = 0;
        public int orderIndex = 0;
        public long durationMillis = 0;
        public long startMillis = 0;
        /**
         * The binding compares this against a remote-config value to decide whether to offer the
         * reward-ad path.
         */
        public long lastShareMillis = 0;
        @BindView(2131362130)
        public View item_card_graph_hidden;
        @BindView(2131362146)
        public IconicsImageView iv_recycleview_item_card_graph_map, cv_graph_map, iv_collapse_expand;
        @BindView(2131362500)
        public TextView mTripDate;
        @BindView(2131362586)
        public TextView tx_power_consumed, tx_trip_distance, tx_trip_time, tx_trip_tag, tx_average_speed, tx_power_consumed_per_km;
        @BindView(2131362132)
        public TextView itemcount;
        @BindView(2131362208)
        public LinearLayout ll_view_share;
        @BindView(2131362025)
        public LineChart mLineChart;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String TAG = StringDecoder.decode(-8577388149018530845L);
                }
            });
        }

        /**
         * Zeroes the per-row counters and drops the trip. When resetChart is true, it also clears
         * the line chart. startMillis is left as is.
         */
        public static void reset(final ViewHolder viewHolder, boolean resetChart) {
            viewHolder.trip = null;
            viewHolder.timestampMillis = 0;
            viewHolder.updatedMillis = 0;
            viewHolder.pageIndex = 0;
            viewHolder.scrollPosition = 0;
            viewHolder.durationMillis = 0;
            viewHolder.lastShareMillis = 0;
            viewHolder.maxEntries = 0;
            viewHolder.sampleCount = 0;
            viewHolder.unitCount = 0;
            viewHolder.orderIndex = 0;
            if (resetChart) {
                // drop the chart's data and highlight state, then redraw
                LineChart lineChart = viewHolder.mLineChart;
                lineChart.clear();
                lineChart.invalidate();
            }
        }

        /**
         * Builds a left-axis line in the given colour, 1.5 wide, with no circles, value labels or
         * fill. The fill alpha and colour are set but not drawn, since fill is off.
         */
        public final LineDataSet createDataSet(ArrayList<Entry> entries, final @ColorInt int color, final String label) {
            final LineDataSet set = new LineDataSet(entries, label);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColor(color);

            set.setCircleColor(ColorTemplate.getHoloBlue());
            set.setLineWidth(1.5f);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setFillAlpha(65);
            set.setFillColor(ColorTemplate.getHoloBlue());
            set.setHighLightColor(color);
            set.setDrawFilled(false);
            return set;
        }

        /**
         * Uses the same styling as createDataSet but passes no entries, so points must be added
         * later.
         */
        public final LineDataSet createPlaceholderDataSet(final @ColorInt int color, final String label) {
            final LineDataSet set = new LineDataSet(null, label);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColor(color);

            set.setCircleColor(ColorTemplate.getHoloBlue());
            set.setLineWidth(1.5f);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setFillAlpha(65);
            set.setFillColor(ColorTemplate.getHoloBlue());
            set.setHighLightColor(color);
            set.setDrawFilled(false);
            return set;
        }

        @Override
        public String getFormattedValue(float value, Entry aChartResult, int adapterPosition, ViewPortHandler ViewPortHandler) {
            Locale locale = Locale.getDefault();
            return String.format(locale, StringDecoder.decode(-8577390472595837981L), value);
        }

        @OnClick
        public void openMap() {
            Intent iMap = new Intent(activity, MapsActivity.class);
            // Under the key MapsActivity reads (the card's own key, -8577388329407157277L, differs).
            iMap.putExtra(StringDecoder.decode(-8577403099799688221L), trip.id);
            activity.startActivity(iMap);
        }

        // Gives the view binding access to the enclosing adapter.
        TripGraphAdapter getTripGraphAdapter() {
            return TripGraphAdapter.this;
        }
    }
}

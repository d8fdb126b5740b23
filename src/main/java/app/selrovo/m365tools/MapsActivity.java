/*
 * Shows one stored trip, loaded from the ObjectBox trip box by an id taken from the launching
 * intent, as colored route segments on a Google Map and as a line chart of per-sample metrics.
 * onCreate sets up the sensor, the fused location request, the chart and the banner container, and
 * the map later calls onMapReady, which places the start and finish markers and starts
 * RouteDrawTask. That task builds one colored polyline per segment in the background, and its
 * onPostExecute adds them to the map and fits the camera to the trip. The speed and power buttons
 * set chartMode, clear the map and redo markers and route, while compass mode pairs the
 * rotation-vector sensor with location updates to turn the camera. onResume reads Firebase Remote
 * Config to decide whether to request a banner ad, showing a consent form when needed.
 */
package app.selrovo.m365tools;

import androidx.core.content.ContextCompat;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.selrovo.m365tools.utils.LineChartElement;
import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.mikepenz.iconics.IconicsColorInt;
import com.mikepenz.iconics.IconicsDrawable;
import androidx.appcompat.app.AlertDialog;
import io.objectbox.Box;

import dalvik.app.support.ActivityBase;
import dalvik.app.support.ChannelMath;
import dalvik.app.support.ColorMath;
import dalvik.app.support.ConsentFormCallback;
import dalvik.app.support.DateValueFormatter;
import dalvik.app.support.MapSnapshotCallback;
import dalvik.app.support.MapsAdLoadListener;
import dalvik.app.support.MapsClickHandler;
import dalvik.app.support.MapsIdSupplier;
import dalvik.app.support.MapsIdSupplierAlt;
import dalvik.app.support.MarkerInfoWindowAdapter;
import dalvik.app.support.MathHelper;
import dalvik.app.support.NearestScooterMapClickListener;
import dalvik.app.support.AppUtils;
import dalvik.app.support.RouteSegment;
import app.selrovo.m365tools.ScooterUtils;
import app.selrovo.m365tools.ScooterUtils.Metric;
import dalvik.app.support.StringLookup;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Acts as the map's ready callback, as a chart value formatter and as the rotation sensor
 * listener. Most state lives in public fields that the nested RouteDrawTask reads back through its
 * activity reference.
 */
public class MapsActivity extends ActivityBase implements OnMapReadyCallback, IValueFormatter, SensorEventListener {
	/**
	 * Always 0, assigned once in the static initializer.
	 */
	public static final int zeroValue;
	/**
	 * Static, so it is shared by every instance. Filled from remote config in onCreate and passed
	 * to the location request as the smallest displacement between updates.
	 */
	public static double minDisplacement;
	/**
	 * Static location update interval, read from remote config in onCreate; the request's fastest
	 * interval is half of it.
	 */
	public static long refreshInterval;

	/**
	 * Start sample of the trip, set by updateTripMarkers. showSettings also reads and may set its
	 * timestamp.
	 */
	public ScooterDAO firstScooter;
	public LinearLayout adContainer;
	public Marker finishMarker;
	/**
	 * The route task that is running, if any. It is cancelled before a new one starts and in
	 * onPause, so at most one task draws onto the map.
	 */
	public AsyncTask<Void, Void, Void> mRouteTask;
	/**
	 * Newest fix from locationCallback while compass mode is on. stopLocationUpdates sets it to
	 * null, and then onSensorChanged keeps the camera's own target.
	 */
	public Location lastLocation;
	public FusedLocationProviderClient client;
	/**
	 * Metric whose values color the route. It stays null until loadRoute sets it to SPEED, and the
	 * plot buttons switch it.
	 */
	public Metric chartMode;
	public Marker markerCache;
	public Marker startMarker;
	public Box<Trip> tripBox;
	public View detailsView;
	/**
	 * Magnetic declination in degrees at the last fix. It is added to the sensor azimuth so the
	 * camera bearing refers to true north; it stays 0 until the first fix arrives.
	 */
	public float declination;
	public ConsentForm consentForm;
	public String adUnitId;
	/**
	 * End sample of the trip, set by updateTripMarkers.
	 */
	public ScooterDAO lastScooter;

	/*
	    Trip identifier to be loaded from database
	 */
	public long mTripId;
	public SensorManager sensorManager;
	public Trip trip;
	public LocationCallback locationCallback;
	/**
	 * Remote config value; in onCreate a positive value selects the wrapper ad container with a
	 * bottom margin.
	 */
	public long adIntervalSeconds;
	public Sensor rotationSensor;
	/**
	 * Null until onMapReady runs, so code reached before then must not use it.
	 */
	public GoogleMap googleMap;
	public AdView adView;
	public LocationRequest locationRequest;
	@BindView(R.id.mLineChart)
	public LineChartElement mLineChart;

	/*
		Remote config instance to get information
	 */
	public FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
	/**
	 * Set true in onResume and false in onPause.
	 */
	public boolean isResumed = true;
	public Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Chosen metric indices, used both in metrics_array and in Metric.values(). Insertion order
	 * decides which data set gets the primary color and left axis, which gets the secondary color
	 * and right axis, and which get the extra colors.
	 */
	public ArrayList<Integer> mSelectedIndices = new ArrayList<>();

	/*
	    Last rotation matrix used for calculating the orientation displayed via the camera view
	 */
	public float[] mRotationMatrix = new float[16];
	/**
	 * 1 while compass mode is on and 0 otherwise; onAcitvateCompassMode toggles it.
	 */
	public int compassMode = 0;

	static {
		zeroValue = 0;
		StringLookup.lookup(-8577406827831301149L);
		StringLookup.lookup(-8577406905140712477L);
	}

	/*
	    Adds the start and finish markers of the trip to the map.
	 */
	public final void updateTripMarkers() {
		// The start flag is placed only when the start sample has at least one location, and then
		// only the first location is used.
		firstScooter = trip.getStartPointLocation();
		if (firstScooter != null && firstScooter.locations != null && firstScooter.locations.size() > 0) {
			LatLng startLocation = new LatLng(firstScooter.locations.get(0).Latitude,
					firstScooter.locations.get(0).Longitude);
			long startTime = firstScooter.getTimestamp();
			Date date = new Date(startTime);
			SimpleDateFormat format = ScooterUtils.dateFormat(
					StringLookup.lookup(-8577405401902158877L));
			String formattedStartTime = format.format(date);
			MarkerOptions mo1 = new MarkerOptions();
			mo1.position(startLocation);

			// The title pairs a fixed label with the formatted start time; the snippet below holds
			// the trip summary built from the trip name.
			mo1.title(String.format(Locale.getDefault(),
					StringLookup.lookup(-8577405492096472093L),
					StringLookup.lookup(-8577405522161243165L),
					formattedStartTime));
			mo1.snippet(firstScooter.buildTripSummary(trip.Name, trip));

			IconicsDrawable iconDrawable = new IconicsDrawable(this);
			iconDrawable.icon(CommunityMaterial.Icon.cmd_flag_triangle);
			iconDrawable.color(new IconicsColorInt(
					App.resolveThemeColor(this, com.google.android.material.R.attr.colorAccent)));
			// The icon size comes from a supplier object, and the bitmap is rendered at that size.
			iconDrawable.size(MapsIdSupplierAlt.INSTANCE);
			mo1.icon(BitmapDescriptorFactory.fromBitmap(iconDrawable.toBitmap()));
			// The marker is kept so it can be reached later; googleMap.clear() in the plot
			// handlers removes it from the map before this method runs again.
			startMarker = googleMap.addMarker(mo1);
		}

		// A coordinate of exactly 0 is taken to mean no fix, so the finish flag is skipped for
		// such an end sample, as well as for a missing sample or an empty location list.
		lastScooter = trip.getEndpointLocation();
		if (lastScooter != null && lastScooter.locations != null && lastScooter.locations.size() > 0
				&& lastScooter.locations.get(0).Longitude != 0 && lastScooter.locations.get(0).Latitude != 0) {
			float energy = trip.calculateEnergy();

			LatLng endLocation = lastScooter.locations.get(0).toLatLng();
			// Ride duration in whole seconds between the end and start samples. For example,
			// timestamps 125 000 ms apart give 125. firstScooter must be non-null here, since its
			// timestamp is read even when the start block above was skipped.
			long duration = (lastScooter.getTimestamp() - firstScooter.getTimestamp()) / 1000L;
			long endTime = lastScooter.getTimestamp();
			Date datee = new Date(endTime);
			SimpleDateFormat formatt = ScooterUtils.dateFormat(
					StringLookup.lookup(-8577405573700850717L));
			String formattedEndTime = formatt.format(datee);

			// Time span in seconds between the trip's own end point and start point; it sets the
			// divisor for the average power below.
			long timeSpan = (trip.getEndpoint().getTimestamp() - trip.getStartPoint().getTimestamp()) / 1000L;
			// Average power is energy divided by hours. For example, 50 energy units over 1800 s
			// is 50 / 0.5 = 100. A zero span divides by 0.0, which gives Infinity or NaN rather
			// than throwing.
			float powerAvgNew = (float) (trip.calculateEnergy() / ((double) timeSpan / 3600.0));

			// Start minus end, so both differences are positive when the battery drained during
			// the ride.
			float voltageDifference = trip.getStartPoint().getBatteryVoltage() - trip.getEndpoint().getBatteryVoltage();
			float percentageDifference =
					trip.getStartPoint().getBatteryPercentage() - trip.getEndpoint().getBatteryPercentage();

			String dateTimeText = String.format(Locale.getDefault(),
					StringLookup.lookup(-8577405663895163933L), formattedEndTime);
			String infoText = String.format(Locale.getDefault(),
					StringLookup.lookup(-8577405676780065821L),
					StringLookup.lookup(-8577405724024706077L) + ScooterUtils.formatDuration(duration),
					StringLookup.lookup(-8577405732614640669L),
					energy, ScooterUtils.getLabel(Metric.ENERGY));
			// Peak speed in km/h is scaled by the unit factor from ScooterUtils and by the trip's
			// own multiplier before it is shown.
			float speedMultiplicationFactor = trip.getMaxSpeedInKmph() * ScooterUtils.getSpeedFactor() *
					trip.getSpeedMultiplicationFactor();
			String speedInfo = String.format(Locale.getDefault(),
					StringLookup.lookup(-8577405745499542557L), speedMultiplicationFactor,
					ScooterUtils.getLabel(Metric.SPEED), powerAvgNew, ScooterUtils.getLabel(Metric.POWER));
			String batteryVoltageInfo = String.format(Locale.getDefault(),
					StringLookup.lookup(-8577405827103921181L),
					StringLookup.lookup(-8577405904413332509L), percentageDifference,
					ScooterUtils.getLabel(Metric.BATTERY), voltageDifference,
					ScooterUtils.getLabel(Metric.TEMPERATURE));

			MarkerOptions mo = new MarkerOptions();
			mo.position(endLocation);
			mo.title(String.format(Locale.getDefault(),
					StringLookup.lookup(-8577405930183136285L),
					StringLookup.lookup(-8577406020377449501L), dateTimeText, infoText,
					batteryVoltageInfo, speedInfo));

			// This marker is the one added to the map: its title carries the end time, and its
			// snippet joins the duration and energy, battery and speed lines.
			MarkerOptions mo2 = new MarkerOptions();
			mo2.position(endLocation);
			mo2.title(String.format(Locale.getDefault(),
					StringLookup.lookup(-8577406063327122461L),
					StringLookup.lookup(-8577406093391893533L),
					dateTimeText));
			mo2.snippet(String.format(Locale.getDefault(),
					StringLookup.lookup(-8577406136341566493L), infoText,
					batteryVoltageInfo, speedInfo));

			IconicsDrawable iconDrawable2 = new IconicsDrawable(this);
			iconDrawable2.icon(CommunityMaterial.Icon.cmd_flag_checkered);
			iconDrawable2.color(new IconicsColorInt(
					App.resolveThemeColor(this, com.google.android.material.R.attr.colorAccent)));
			// The finish icon uses its own size supplier, separate from the start flag's.
			iconDrawable2.size(MapsIdSupplier.INSTANCE);
			mo2.icon(BitmapDescriptorFactory
					.fromBitmap(iconDrawable2.toBitmap()));
			finishMarker = googleMap.addMarker(mo2);
		}
	}

	public final void loadRoute() {
		// The route is colored by speed unless a plot button has already chosen a metric.
		if (chartMode == null) {
			chartMode = Metric.SPEED;
		}
		// The earlier task is cancelled before a new one starts, so a slow task cannot add its
		// polylines after the newer ones.
		if (mRouteTask != null) {
			mRouteTask.cancel(true);
		}
		mRouteTask = new RouteDrawTask(this).execute();
	}

	public void stopLocationUpdates() {
		StringLookup.lookup(-8577405062599742493L);
		try {
			// Clearing the fix first makes onSensorChanged keep the current camera target instead
			// of jumping back to a stale position.
			this.lastLocation = null;
			this.client.removeLocationUpdates(this.locationCallback);
		} catch (SecurityException unlikely) {
			String logMsg = StringLookup.lookup(-8577405174268892189L) + unlikely;
		}
	}

	/**
	 * Formats every chart value label with one locale-aware pattern. The settings dialog installs
	 * this method as the value formatter, either through method references or by passing the
	 * activity itself.
	 */
	@Override
	public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
		return String.format(Locale.getDefault(),
				StringLookup.lookup(-8577406741931955229L),
				value);
	}

	@Override
	public void onMapReady(GoogleMap map) {
		// Stored for the whole class; markers, routes, the compass camera and snapshots all need
		// it.
		googleMap = map;

		// The dark style is applied only in dark mode; a missing raw resource or a rejected style
		// leaves the default map.
		if (App.darkMode) {
			try {
				// Applies the map style from a raw resource.
				MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(this, R.raw.map);

				boolean success = map.setMapStyle(mapStyleOptions);

				if (!success) {
					StringLookup.lookup(-8577406183586206749L);
				}
			} catch (Resources.NotFoundException e) {
				StringLookup.lookup(-8577406278075487261L);
			}
		}
		// Markers are added before the route task starts. The task later replaces the info window
		// adapter, which covers these markers as well.
		updateTripMarkers();
		// The route loads before the permission check, so it is drawn even when location access is
		// denied.
		loadRoute();

		// Stop here if neither location permission is granted
		if (ContextCompat.checkSelfPermission(this, StringLookup.lookup(-8577406389744636957L)) !=
				PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(this, StringLookup.lookup(-8577406561543328797L)) !=
						PackageManager.PERMISSION_GRANTED) {
			return;
		}
		// This point is reached only when one of the two permissions is granted. The helper is
		// still asked, and it requests permission when its own check fails.
		if (!ScooterUtils.hasLocationPermission(this)) {
			ScooterUtils.requestLocationPermission(this);
		}
		// The my-location layer needs a granted location permission, which the early return above
		// ensures.
		googleMap.setMyLocationEnabled(true);

		UiSettings settings = googleMap.getUiSettings();
		settings.setZoomControlsEnabled(true);
	}

	/**
	 * Toggles compass mode. Turning it on registers the rotation sensor and starts location
	 * updates; turning it off stops both, and stopLocationUpdates also clears lastLocation.
	 */
	@OnClick
	public void onAcitvateCompassMode(View view) {
		if (this.compassMode == 1) {
			this.compassMode = 0;
			stopLocationUpdates();
			this.sensorManager.unregisterListener(this);
		} else {
			this.compassMode = 1;

			// SENSOR_DELAY_UI gives a rate suited to moving the camera without a flood of events.
			this.sensorManager.registerListener(this, this.rotationSensor, SensorManager.SENSOR_DELAY_UI);
			StringLookup.lookup(-8577404710412424221L);
			try {
				// Updates go to the current thread's looper, which here is the main looper of the
				// click handler, so locationCallback runs on the UI thread.
				Looper looper = Looper.myLooper();
				this.client.requestLocationUpdates(locationRequest, locationCallback, looper);
			} catch (SecurityException unlikely) {
				String logMsg = StringLookup.lookup(-8577404830671508509L) + unlikely;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		// Without the trip id extra there is nothing to show. The return stops the method before
		// any layout is set.
		if (!intent.hasExtra(StringLookup.lookup(-8577403099799688221L))) {
			finish();
			return;
		}
		setContentView(R.layout.activity_maps);

		// Binding must come before any use of mLineChart, which the chart setup below reads.
		ButterKnife.bind(this, getWindow().getDecorView());

		sensorManager = (SensorManager) getSystemService(StringLookup.lookup(-8577402910821127197L));
		// A hidden name that the host does not know gives null: fall back on the service the cast names.
		if (sensorManager == null) sensorManager = getSystemService(SensorManager.class);
		// The rotation-vector sensor feeds onSensorChanged once compass mode registers it.
		rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

		client = LocationServices.getFusedLocationProviderClient(this);

		// Remote config gives the interval in milliseconds, the unit LocationRequest expects, and
		// the smallest displacement in meters.
		refreshInterval = FirebaseRemoteConfig.getInstance().getLong(
				StringLookup.lookup(-8577402940885898269L));
		minDisplacement = FirebaseRemoteConfig.getInstance().getDouble(
				StringLookup.lookup(-8577403018195309597L));
		this.locationCallback = new LocationCallback() {
			@Override
			public void onLocationResult(LocationResult result) {
				Location location = result.getLastLocation();
				// Declination depends on position, altitude and time, so it is recomputed from
				// each new fix.
				MapsActivity.this.declination = (new GeomagneticField(
						(float) location.getLatitude(),
						(float) location.getLongitude(),
						(float) location.getAltitude(),
						System.currentTimeMillis())
				).getDeclination();
				MapsActivity.this.lastLocation = location;
			}
		};

		this.locationRequest = new LocationRequest();
		this.locationRequest.setInterval(refreshInterval);
		// The fastest interval is half the normal one; for example, 10000 ms gives 5000 ms.
		this.locationRequest.setFastestInterval(refreshInterval / 2L);
		this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		this.locationRequest.setSmallestDisplacement((float) minDisplacement);

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(
				R.id.mapFragment);
		// The map arrives later through onMapReady; the trip and chart are set up below in the
		// meantime.
		mapFragment.getMapAsync(this);

		tripBox = ((App) getApplication()).getBoxStore().boxFor(Trip.class);

		// The id defaults to 0 when the extra holds no long value.
		mTripId = intent.getLongExtra(StringLookup.lookup(-8577403099799688221L), 0L);
		trip = tripBox.get(mTripId);
		// finish() does not end this method, so the chart and ad setup below still run for a trip
		// with no locations.
		if (trip.locations.size() < 1) {
			Toast.makeText(this, StringLookup.lookup(-8577403134159426589L), Toast.LENGTH_SHORT).show();
			finish();
		}

		LineChartElement chart = this.mLineChart;
		Trip chartTrip = trip;
		chart.reset();
		chart.trip = chartTrip;
		// A custom range stored on the trip, when it is not 0, takes precedence over the app-wide
		// scooter range.
		float customRange = chartTrip.ScooterCustomRange;
		if (customRange != 0.0F) {
			chart.scooterRange = customRange;
		} else {
			chart.scooterRange = ScooterUtils.getScooterRange(getApplicationContext());
		}
		ScooterUtils.getScooterType(getApplicationContext());
		chart.valueLimit = AppUtils.defaultMaxRange();
		chart.primaryColor = ScooterUtils.getPrimaryColor(this);
		chart.secondaryColor = ScooterUtils.getSecondaryColor(this);
		chart.backgroundColor = App.resolveThemeColor(this, android.R.attr.colorBackground);
		chart.textColor = App.resolveThemeColor(this, android.R.attr.textColorPrimary);
		// When textColorPrimary resolves straight to a color int, that raw value replaces the
		// color resolved above; otherwise the resolved theme color stays.
		TypedValue value = new TypedValue();
		getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
		int type = value.type;
		if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
			chart.textColor = value.data;
		}
		chart.trip.data.size();
		ArrayList speedEntries = new ArrayList<>();
		ArrayList powerEntries = new ArrayList<>();
		// One speed point and one power point are made per sample, measured against the trip's
		// start point. The chart's base timestamp is taken once, from the first sample.
		for (ScooterDAO dao : chart.trip.data) {
			if (chart.timestamp == 0L) {
				chart.timestamp = chart.trip.data.get(0).getTimestamp();
			}
			speedEntries.add((Entry) ScooterUtils.createPoint(dao, chart.trip.getStartPoint(),
					chart.trip, Metric.SPEED));
			powerEntries.add((Entry) ScooterUtils.createPoint(dao, chart.trip.getStartPoint(),
					chart.trip, Metric.POWER));
		}
		chart.getDescription().setEnabled(true);
		chart.getDescription().setTextColor(chart.textColor);
		chart.setTouchEnabled(true);
		chart.setDragDecelerationFrictionCoef(0.9F);
		chart.setBackgroundColor(chart.backgroundColor);
		chart.setDragEnabled(true);
		chart.setScaleEnabled(true);
		chart.setDrawGridBackground(false);
		chart.setHighlightPerDragEnabled(true);
		chart.setPinchZoom(false);
		new ArrayList<>();
		// The speed series label depends on whether metric units are in use; the power series
		// always uses "Watt".
		LineDataSet speedSet = chart.createStyledDataSet(speedEntries, chart.primaryColor,
				!ScooterUtils.useMetricUnits() ? StringLookup.lookup(-8577458565007348765L)
						: StringLookup.lookup(-8577458586482185245L), chart.textColor);
		LineDataSet powerSet = chart.createStyledDataSet(powerEntries, chart.secondaryColor, "Watt",
				chart.textColor);
		// Power is drawn against the right axis so its scale does not squash the speed line on the
		// left.
		powerSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
		LineData chartData = new LineData(speedSet, powerSet);
		// The chart object itself formats the value labels for this first data set pair.
		chartData.setValueFormatter(chart);
		chart.setData(chartData);
		Legend legend = chart.getLegend();
		legend.setForm(Legend.LegendForm.CIRCLE);
		legend.setTextColor(chart.textColor);
		legend.setTextSize(11.0F);
		legend.setTextColor(chart.textColor);
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
		legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
		legend.setDrawInside(true);
		XAxis xAxis = chart.getXAxis();
		xAxis.setTextColor(chart.textColor);
		xAxis.setDrawGridLines(true);
		xAxis.setDrawAxisLine(false);
		xAxis.setEnabled(true);
		xAxis.setGranularity(1.0F);
		xAxis.setLabelCount(5, false);
		// The date description and time-based x labels are set only when a base timestamp was
		// found, that is, when the trip had samples with a nonzero timestamp.
		if (chart.timestamp != 0L) {
			SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
			chart.getDescription().setText(format.format(new Date(chart.timestamp)));
			xAxis.setValueFormatter(new DateValueFormatter(chart));
		}
		YAxis axisLeft = chart.getAxisLeft();
		axisLeft.setTextColor(chart.primaryColor);
		axisLeft.setGranularity(0.1F);
		axisLeft.setDrawGridLines(true);
		axisLeft.setAxisLineColor(chart.primaryColor);
		YAxis axisRight = chart.getAxisRight();
		axisRight.setTextColor(chart.secondaryColor);
		axisRight.setAxisLineColor(chart.secondaryColor);
		axisRight.setGranularity(0.1F);
		axisRight.setEnabled(true);
		chart.updateChart();

		// The banner layout is inflated without a parent. It is attached to the chosen ad
		// container further down.
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.part_linear_banner, null);

		this.detailsView = layout.findViewById(R.id.detailsView);
		this.detailsView.setVisibility(View.VISIBLE);

		// Banner height from ScooterUtils is in dp and is converted to pixels for the current
		// density.
		int heightInPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				ScooterUtils.getBannerHeight(this), getResources().getDisplayMetrics());
		detailsView.setLayoutParams(
				new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightInPixel));

		adIntervalSeconds = FirebaseRemoteConfig.getInstance().getLong(
				StringLookup.lookup(-8577403271598380061L));
		// A positive ad interval selects the wrapper container and gives it a 5 dp bottom margin;
		// otherwise the plain container is used.
		if (adIntervalSeconds > 0) {
			adContainer = findViewById(R.id.adContainerWrapper);
			ViewGroup.MarginLayoutParams adContainerLayout =
					(ViewGroup.MarginLayoutParams) adContainer.getLayoutParams();
			adContainerLayout.setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
					getResources().getDisplayMetrics()));
		} else {
			adContainer = findViewById(R.id.adContainer);
		}
		adContainer.setVisibility(View.VISIBLE);

		// A smart banner is created in code, and its unit id comes from remote config.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adUnitId = FirebaseRemoteConfig.getInstance().getString(
				StringLookup.lookup(-8577403348907791389L));
		adView.setAdUnitId(adUnitId);
		layout.addView(adView);
		adContainer.addView(layout);

		// The ad view starts hidden, and onResume hides it again before each load.
		adView.setVisibility(View.GONE);

		LinearLayout hiddenLayout = new LinearLayout(this);
		hiddenLayout.setGravity(Gravity.CENTER);

		ViewGroup.LayoutParams params = adView.getLayoutParams();
		adView.setLayoutParams(params);
	}

	@Override
	public void onDestroy() {
		// adView can be null when onCreate finished early because the intent had no trip id.
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		isResumed = false;
		adView.pause();
		// Location updates, the route task and the sensor are all stopped while the screen is not
		// visible. Compass mode is not reset, so compassMode may still read 1.
		stopLocationUpdates();

		if (mRouteTask != null) {
			mRouteTask.cancel(true);
		}

		sensorManager.unregisterListener(this);
	}

	@OnClick
	public void onPlotPowerGraph(View view) {
		// Clearing the map removes the markers and the old polylines, so both are added again for
		// the new metric.
		chartMode = Metric.POWER;
		googleMap.clear();
		updateTripMarkers();
		loadRoute();
	}

	@OnClick
	public void onPlotSpeedGraph(View view) {
		// Same redraw as the power button, with the route colored by speed.
		chartMode = Metric.SPEED;
		googleMap.clear();
		updateTripMarkers();
		loadRoute();
	}

	@Override
	public void onResume() {
		super.onResume();
		isResumed = true;
		adView.resume();
		adView.setVisibility(View.GONE);

		// This config value is subtracted from the current time in milliseconds. A value of 0, for
		// example, always passes the check below.
		final long oldIntervalSeconds = mFirebaseRemoteConfig.getLong(
				StringLookup.lookup(-8577403413332300829L));
		mFirebaseRemoteConfig.getLong(StringLookup.lookup(-8577403482051777565L));
		adIntervalSeconds = mFirebaseRemoteConfig.getLong(
				StringLookup.lookup(-8577403572246090781L));
		ScooterInformationActivity.premiumFeaturesEnabled = mFirebaseRemoteConfig.getBoolean(
				StringLookup.lookup(-8577403649555502109L));
		adUnitId = mFirebaseRemoteConfig.getString(
				StringLookup.lookup(-8577403705390076957L));

		// When this config flag is off, no consent extras are added at all and the request stays
		// without the consent checks.
		boolean isPersonalized = FirebaseRemoteConfig.getInstance().getBoolean(
				StringLookup.lookup(-8577403769814586397L));
		// An ad is requested only when the time check passes and ads have not been removed;
		// otherwise the ad view, details view and container are all hidden.
		if ((System.currentTimeMillis() - oldIntervalSeconds) > 0 && !ScooterInformationActivity.adsRemoved) {
			detailsView.setVisibility(View.VISIBLE);

			Bundle adExtras = new Bundle();
			if (isPersonalized) {
				ConsentInformation consentInformation = ConsentInformation.getInstance(MapsActivity.this);
				// Consent is checked only for users in the EEA or of unknown location; everyone
				// else gets the fixed extra in the else branch below.
				if (consentInformation.isRequestLocationInEeaOrUnknown()) {
					ConsentStatus status = App.consentStatus;
					if (status != null) {
						// In the consent library's declaration order, ordinal 0 is UNKNOWN and 1
						// is NON_PERSONALIZED. Unknown consent adds one extra and shows the form,
						// non-personalized adds another extra, and personalized adds nothing.
						int ordinal = status.ordinal();
						if (ordinal != 0) {
							if (ordinal == 1) {
								adExtras.putString(StringLookup.lookup(-8577403825649161245L),
										StringLookup.lookup(-8577403842829030429L));
							}
						} else {
							adExtras.putString(StringLookup.lookup(-8577403851418965021L),
									StringLookup.lookup(-8577403868598834205L));
							URL privacyUrl;
							try {
								// A bad privacy URL is logged, and the form is then built with a
								// null URL.
								privacyUrl = new URL(getString(R.string.url_privacy_policy));
							} catch (MalformedURLException e) {
								e.printStackTrace();
								privacyUrl = null;
							}
							// A new form is built only when none exists or the current one is not
							// showing, so repeated resumes do not stack forms.
							if (consentForm == null || !consentForm.isShowing()) {
								ConsentForm.Builder consentBuilder = new ConsentForm.Builder(this, privacyUrl);
								consentBuilder.withListener(new ConsentFormCallback(this));
								consentBuilder.withPersonalizedAdsOption();
								consentBuilder.withNonPersonalizedAdsOption();
								// The ad-free choice is offered only to users who have not
								// purchased.
								if (!ScooterUtils.isPurchased()) {
									consentBuilder.withAdFreeOption();
								}
								consentForm = consentBuilder.build();
								consentForm.load();
							}
						}
					}
				} else {
					adExtras.putString(StringLookup.lookup(-8577403877188768797L),
							StringLookup.lookup(-8577403894368637981L));
				}
			}

			// Each registered test device id receives test ads instead of live ones.
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

			String TEST_DEVICE_ID = StringLookup.lookup(-8577403902958572573L);
			adRequestBuilder.addTestDevice(TEST_DEVICE_ID);
			TEST_DEVICE_ID = StringLookup.lookup(-8577404044692493341L);
			adRequestBuilder.addTestDevice(TEST_DEVICE_ID);
			TEST_DEVICE_ID = StringLookup.lookup(-8577404186426414109L);
			adRequestBuilder.addTestDevice(TEST_DEVICE_ID);
			TEST_DEVICE_ID = StringLookup.lookup(-8577404328160334877L);
			adRequestBuilder.addTestDevice(TEST_DEVICE_ID);
			TEST_DEVICE_ID = StringLookup.lookup(-8577404469894255645L);
			adRequestBuilder.addTestDevice(TEST_DEVICE_ID);

			// The consent extras reach the AdMob adapter through this network extras bundle.
			adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, adExtras);
			AdRequest adRequest = adRequestBuilder.build();
			// Start loading the ad in the background.
			try {
				adView.loadAd(adRequest);
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(
						StringLookup.lookup(-8577404611628176413L) + adView.getAdSize()
								+ StringLookup.lookup(-8577404693232555037L) + adView.getAdUnitId()
								+ StringLookup.lookup(-8577404701822489629L) + adUnitId));
				if (adView.getAdSize() == null) {
					adView.setAdSize(AdSize.SMART_BANNER);
				}
				if (adView.getAdUnitId() == null) {
					adView.setAdUnitId(adUnitId);
				}
				adView.loadAd(adRequest);
			}
			// The listener is attached after loadAd and keeps the request it was built with.
			adView.setAdListener(new MapsAdLoadListener(this, adRequest));
		} else {
			adView.setVisibility(View.GONE);

			detailsView.setVisibility(View.GONE);
			adContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
			// The rotation vector becomes a rotation matrix, which getOrientation turns into
			// azimuth, pitch and roll in radians.
			SensorManager.getRotationMatrixFromVector(mRotationMatrix, event.values);
			float[] temp = new float[3];
			SensorManager.getOrientation(mRotationMatrix, temp);
			// Azimuth in degrees plus declination gives a true-north bearing. For example, 0.5 rad
			// is about 28.6°, and with 3° declination the bearing is about 31.6°.
			temp[0] = (float) (Math.toDegrees(temp[0]) + this.declination);
			temp[1] = (float) Math.toDegrees(temp[1]); // Pitch
			temp[2] = (float) Math.toDegrees(temp[2]); // Roll

			GoogleMap map = googleMap;
			if (map != null) {
				// With a fix, the camera centers on the user at zoom 18 with no tilt. Without one,
				// it keeps its target, tilt and zoom and only turns the bearing.
				if (this.lastLocation != null) {
					CameraPosition camPos = new CameraPosition.Builder()
							.target(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()))
							.bearing(temp[0])
							.tilt(0)
							.zoom(18f)
							.build();
					googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(camPos));
				} else {
					CameraPosition camPos = map.getCameraPosition();
					camPos.target.toString();
					camPos = new CameraPosition.Builder(camPos)
							.bearing(temp[0])
							.build();
					googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(camPos));
				}
			}
		}
	}

	/*
		Shares a snapshot of the map, optionally with an overlay image drawn on top
	 */
	@OnClick
	public void onShareButtonClick(final View view) {
		SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment));
		GoogleMap map = googleMap;
		// The snapshot is delivered later, on the callback.
		GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
			@Override
			public void onSnapshotReady(Bitmap snapshot) {
				FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
				// A remote config flag decides whether the overlay image is drawn onto the
				// snapshot before it is saved for sharing.
				boolean displayOverlay = mFirebaseRemoteConfig.getBoolean(
						StringLookup.lookup(-8577401927273616413L));
				if (displayOverlay) {
					Canvas c = new Canvas(snapshot);
					DisplayMetrics metrics = new DisplayMetrics();
					MapsActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
					float mScaleGesture = metrics.density;

					int widthDp = 50;
					Bitmap markBitmap = ScooterUtils.loadBitmap(
							MapsActivity.this,
							1,
							R.drawable.additional);
					float bitmapWidth = markBitmap.getWidth();
					int bitmapHeight = markBitmap.getHeight();

					// Scales the overlay to 50 dp wide. For example, at density 3 a 300 px wide
					// image gives 150 / 300 = 0.5.
					float scaleFactor = widthDp * mScaleGesture / bitmapWidth;

					// Left edge that centers the overlay. For example, a 1080 px snapshot with a
					// 150 px overlay gives (1080 − 150) / 2 = 465.
					float x = (snapshot.getWidth() - widthDp * mScaleGesture) / 2;
					Matrix m = new Matrix();
					m.postTranslate(x, 0);
					// preScale after postTranslate makes the scale apply to the bitmap first and
					// the shift second, so the overlay lands at the top edge, centered.
					m.preScale(scaleFactor, scaleFactor);
					Paint paint = new Paint();
					paint.setAntiAlias(true);
					paint.setFilterBitmap(true);

					// The clicked view is drawn onto the snapshot canvas before the overlay
					// bitmap, so the overlay ends up on top.
					view.draw(c);
					c.drawBitmap(markBitmap, m, paint);
					ScooterUtils.saveShareImage(MapsActivity.this, snapshot, trip);
				} else {
					ScooterUtils.saveShareImage(MapsActivity.this, snapshot, trip);
				}
			}
		};
		map.snapshot(callback);
	}

	@OnClick
	public void showSettings(View view) {
		final List<String> s = new ArrayList<>();
		final List<Integer> c = new ArrayList<>();
		Field[] fields = ScooterDAO.class.getDeclaredFields();
		Metric[] mValues = Metric.values();

		String[] plants = getResources().getStringArray(R.array.metrics_array);
		// Fourteen flags, one per row of metrics_array. Each index also selects an entry of
		// Metric.values().
		final boolean[] checkedItems = new boolean[14];

		// With nothing chosen yet, the first two metrics become the default and are stored in
		// mSelectedIndices, so they stay selected on later openings.
		if (mSelectedIndices.size() == 0) {
			checkedItems[0] = true;
			checkedItems[1] = true;
			mSelectedIndices.add(0);
			mSelectedIndices.add(1);
		} else if (mSelectedIndices.size() == 1) {
			checkedItems[mSelectedIndices.get(0)] = true;
		} else if (mSelectedIndices.size() == 2) {
			checkedItems[mSelectedIndices.get(0)] = true;
			checkedItems[mSelectedIndices.get(1)] = true;
		} else if (mSelectedIndices.size() > 2) {
			for (int i : mSelectedIndices) {
				checkedItems[i] = true;
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		final int[] count = {mSelectedIndices.size()};

		String dialogTitle = getString(R.string.text_select);
		builder.setTitle(dialogTitle);

		builder.setMultiChoiceItems(plants, checkedItems,
				new DialogInterface.OnMultiChoiceClickListener() {

					// indexSelected contains the index of the item whose checkbox changed
					@Override
					public void onClick(DialogInterface dialog,
					                    int indexSelected,
					                    boolean isChecked) {
						// Each tick changes mSelectedIndices at once and keeps it free of
						// duplicates. A metric ticked again is appended at the end; Cancel does
						// not undo these changes.
						if (isChecked) {
							count[0]++;
							checkedItems[indexSelected] = true;
							if (!mSelectedIndices.contains(indexSelected)) {
								mSelectedIndices.add(indexSelected);
							}
						} else {
							count[0]--;
							checkedItems[indexSelected] = false;
							if (mSelectedIndices.contains(indexSelected)) {
								mSelectedIndices.remove(Integer.valueOf(indexSelected));
							}
						}
					}

				});

		// Set the positive/yes button click listener
		builder.setPositiveButton(R.string.text_ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// The right y axis, given to the second data set and to any extra set
						// whose range is closer to the second.
						YAxis.AxisDependency grr = YAxis.AxisDependency.RIGHT;

						LineData data = (LineData) mLineChart.getData();
						ILineDataSet labelSet1 = null;
						ILineDataSet labelSet2 = null;
						if (data != null) {
							labelSet1 = (ILineDataSet) data.getDataSetByIndex(0);
							labelSet2 = (ILineDataSet) data.getDataSetByIndex(1);
						}

						// The trip is read from the box again by id, and its samples supply the
						// entries.
						Trip currentTrip = tripBox.get(mTripId);
						// finish() does not return here, so the data sets below are still built.
						if (currentTrip.data.size() < 1) {
							finish();
						}

						// One entry list per selected metric, in the same order as
						// mSelectedIndices, so list k belongs to selection k.
						ArrayList<ArrayList> parentList = new ArrayList<>();
						for (Integer selectedItems : MapsActivity.this.mSelectedIndices) {
							ArrayList childList = new ArrayList();
							parentList.add(childList);
						}

						for (ScooterDAO entry : currentTrip.data) {
							// A zero start timestamp is filled from the first sample of the
							// reloaded trip.
							if (firstScooter.getTimestamp() == 0L) {
								firstScooter.setTimestamp(currentTrip.data.get(0).getTimestamp());
							}

							int index = -1;
							for (Integer selectedItems : MapsActivity.this.mSelectedIndices) {
								index++;
								// Each sample adds one point to every selected metric's list,
								// measured against the trip's start location.
								parentList.get(index).add((Entry) ScooterUtils.createPoint(
										entry,
										trip.getStartPointLocation(),
										trip,
										Metric.values()[selectedItems]));
							}
						}

						// With two metrics, the first uses the primary color on the left axis and
						// the second the secondary color on the right.
						if (mSelectedIndices.size() == 2) {
							LineDataSet set1 = mLineChart.createDataSet(
									parentList.get(0),
									ScooterUtils.getPrimaryColor(MapsActivity.this), ScooterUtils.getLabel(
											Metric.values()[mSelectedIndices.get(0)]));
							LineDataSet set2 = mLineChart.createDataSet(
									parentList.get(1),
									ScooterUtils.getSecondaryColor(MapsActivity.this),
									ScooterUtils.getLabel(Metric.values()[mSelectedIndices.get(1)]));
							set2.setAxisDependency(grr);

							LineData lineData = new LineData(set1, set2);
							lineData.setValueFormatter(MapsActivity.this::getFormattedValue);

							mLineChart.setData(lineData);
							mLineChart.getAxisRight().setEnabled(true);
							mLineChart.invalidate();
						} else if (mSelectedIndices.size() == 1) {
							LineDataSet set1 = mLineChart.createDataSet(
									parentList.get(0),
									ScooterUtils.getPrimaryColor(MapsActivity.this), ScooterUtils.getLabel(
											Metric.values()[mSelectedIndices.get(0)]));

							LineData lineData = new LineData(set1);
							lineData.setValueFormatter(MapsActivity.this::getFormattedValue);

							mLineChart.setData(lineData);
							mLineChart.getAxisRight().setEnabled(false);
							mLineChart.invalidate();
						} else if (mSelectedIndices.size() > 2) {
							ArrayList set = new ArrayList<>();
							int[] graphColor = getResources().getIntArray(R.array.graph_colors);
							int j = 0;

							int index = -1;
							for (Integer selectedItems : MapsActivity.this.mSelectedIndices) {
								index++;
								if (index == 0) {
									set.add(mLineChart.createDataSet(
											parentList.get(index),
											ScooterUtils.getPrimaryColor(MapsActivity.this), ScooterUtils.getLabel(
													Metric.values()[selectedItems])));
								} else if (index == 1) {
									LineDataSet nextSet = mLineChart.createDataSet(
											parentList.get(index),
											ScooterUtils.getSecondaryColor(MapsActivity.this), ScooterUtils.getLabel(
													Metric.values()[selectedItems]));
									nextSet.setAxisDependency(grr);
									set.add(nextSet);
								} else {
									LineDataSet nextSet = mLineChart.createDataSet(
											parentList.get(index),
											graphColor[j], ScooterUtils.getLabel(
													Metric.values()[selectedItems]));
									// Put the new set on the axis whose first two sets have the closer value range
									float lastY = ((ILineDataSet) set.get(0)).getYMax();
									float nextY = ((ILineDataSet) set.get(1)).getYMax();
									float currentNextY = nextSet.getYMax();
									float lastX = ((ILineDataSet) set.get(0)).getYMin();
									float nextX = ((ILineDataSet) set.get(1)).getYMin();
									float currentNextX = nextSet.getYMin();
									// For example, if set 0 spans 0 to 30, set 1 spans −200 to 500
									// and the new set spans 0 to 25, then 5 + 0 = 5 is less than
									// 475 + 200 = 675, so the new set goes on the left axis.
									float previousDifferenceY = Math.abs(lastY - currentNextY) + Math
											.abs(lastX - currentNextX);
									float followingDifferenceY = Math.abs(nextY - currentNextY) + Math
											.abs(nextX - currentNextX);
									nextSet.setAxisDependency(previousDifferenceY < followingDifferenceY ?
											YAxis.AxisDependency.LEFT : grr);
									set.add(nextSet);

									j++;
								}
							}

							LineData lineData = new LineData(set);
							// The activity formats the labels here; the two smaller cases pass the
							// same method as a reference.
							lineData.setValueFormatter(MapsActivity.this);
							mLineChart.setData(lineData);
							mLineChart.getAxisRight().setEnabled(true);
							mLineChart.invalidate();
						}

						// After the chart is updated, the methods and fields of ScooterDAO are
						// printed to standard output, each with its return or field type.
						for (final Method method : ScooterDAO.class.getDeclaredMethods()) {
							System.out.println(
									method.getName() + StringLookup.lookup(-8577402339590476829L) +
											method.getGenericReturnType());
						}
						for (final Field field : ScooterDAO.class.getDeclaredFields()) {
							System.out.println(
									field.getName() +
											StringLookup.lookup(-8577402352475378717L) +
											field.getType());
						}
						// With no metric selected, none of the branches run and the chart keeps
						// its previous data.
						dialogInterface.dismiss();
					}
				});

		builder.setNegativeButton(R.string.text_cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Just close the dialog
						dialog.dismiss();
					}
				});

		builder.setNeutralButton(
				StringLookup.lookup(-8577406763406791709L),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The neutral button shares the whole trip and does not touch the
						// selection.
						ScooterUtils.shareTrip(
								MapsActivity.this, trip);
					}
				});

		// Display the multiple choice dialog
		builder.show();
	}

	/**
	 * Required by SensorEventListener; accuracy changes are ignored.
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * Builds the colored route off the main thread and applies it on the main thread. It holds the
	 * activity through a SoftReference and reads its trip, chartMode, googleMap and mTripId from
	 * it.
	 */
	public static class RouteDrawTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Filled by doInBackground and read by onPostExecute: one polyline per segment, plus the
		 * camera bounds.
		 */
		public List<PolylineOptions> polylines;
		public LatLngBounds bounds;
		public List<RouteSegment> segments;
		public List<MarkerOptions> markers = new ArrayList<>();
		public final SoftReference<MapsActivity> activityRef;

		public RouteDrawTask(MapsActivity context) {
			activityRef = new SoftReference<>(context);
		}

		@Override
		public Void doInBackground(Void... params) {
			// Cancellation is checked only once, at the start; a task cancelled later still
			// finishes its loop.
			if (!isCancelled()) {
				Trip trip = activityRef.get().trip;
				ArrayList<RouteSegment> routeSegments = new ArrayList<>();
				new ArrayList<>();
				LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
				ArrayList<ScooterDAO> skippedPoints = new ArrayList<>();
				ScooterDAO segmentStart = null;
				LatLng previous = null;
				// Split the trip into segments between points with distinct coordinates
				for (ScooterDAO point : trip.data) {
					// Samples without locations are skipped entirely, and a 0 latitude or
					// longitude is treated as no fix.
					if (point.locations.size() > 0) {
						// segmentStart is set from the first sample with a location list, even if
						// that sample's coordinates turn out to be 0.
						if (segmentStart == null) {
							segmentStart = point;
						}
						LocationDAO location = point.locations.get(0);
						if (location != null && location.Longitude != 0.0 && location.Latitude != 0.0) {
							LatLng current = new LatLng(location.Latitude, location.Longitude);
							boundsBuilder.include(current);
							if (previous != null) {
								// Exact coordinate repeats are collected and the loop moves on, so
								// previous and segmentStart stay on the last distinct point.
								if (previous.latitude == current.latitude
										&& previous.longitude == current.longitude) {
									skippedPoints.add(point);
									continue;
								}
								routeSegments.add(new RouteSegment(previous, current, segmentStart, point, skippedPoints));
								skippedPoints.clear();
								segmentStart = point;
							}
							previous = current;
						}
					}
				}
				if (routeSegments.isEmpty()) {
					StringLookup.lookup(-8577457645884347421L);
				} else {
					boundsBuilder.build();
				}

				segments = routeSegments;
				// The camera bounds come from trip.locations rather than the samples;
				// LatLngBounds.Builder.build throws IllegalStateException when no point was
				// included.
				LatLngBounds.Builder tripBoundsBuilder = new LatLngBounds.Builder();
				for (LocationDAO location : activityRef.get().trip.locations) {
					tripBoundsBuilder.include(location.toLatLng());
				}
				bounds = tripBoundsBuilder.build();

				List<RouteSegment> segmentList = segments;
				int defaultColor = ContextCompat.getColor(activityRef.get(), R.color.primary);
				Metric metric = activityRef.get().chartMode;
				Trip currentTrip = activityRef.get().trip;
				ArrayList<PolylineOptions> polylineList = new ArrayList<>();

				// Reference value the segment averages are scaled against
				int mode = metric.ordinal();
				float scale;
				if (mode != 0) {
					if (mode != 1) {
						scale = 0.0F;
					} else if (currentTrip.getMinPowerInWatt() < 0.0F) {
						currentTrip.getMaxPowerInWatt();
						Math.abs(currentTrip.getMinPowerInWatt());
						scale = (float) currentTrip.getDescriptiveStatisticsPower()
								.getPercentile(FirebaseRemoteConfig.getInstance()
										.getDouble(StringLookup.lookup(-8577457852042777629L)))
								+ Math.abs(currentTrip.getMinPowerInWatt());
					} else {
						scale = currentTrip.getMaxPowerInWatt();
					}
				} else {
					scale = (float) currentTrip.getDescriptiveStatisticsSpeed()
							.getPercentile(FirebaseRemoteConfig.getInstance()
									.getDouble(StringLookup.lookup(-8577457779028333597L)));
				}

				for (int i = 0; segmentList.size() > i; i++) {
					RouteSegment segment = segmentList.get(i);
					segment.fromPoint.getAmpere();
					segment.toPoint.getAmpere();
					segment.fromPoint.getTimestamp();
					segment.toPoint.getTimestamp();
					StringLookup.lookup(-8577457925057221661L);
					segment.toPoint.getBatteryTemperature();
					StringLookup.lookup(-8577457950827025437L);
					float toSpeed = segment.toPoint.locations.get(0).Speed;
					StringLookup.lookup(-8577457976596829213L);
					segment.toPoint.getSpeed();
					float toSpeedAgain = segment.toPoint.locations.get(0).Speed;

					// The segment's value is the average of its two endpoints and its intermediate
					// points. For speed, 10 and 20 km/h with one intermediate of 15 give 45 / 3 =
					// 15; any other metric leaves the sum at 0.
					int segmentMode = metric.ordinal();
					float sum;
					float toValue;
					float fromValue;
					if (segmentMode != 0) {
						if (segmentMode != 1) {
							sum = 0.0F;
						} else {
							if (currentTrip.getMinPowerInWatt() < 0.0F) {
								float offset = Math.abs(currentTrip.getMinPowerInWatt());
								float doubleOffset = Math.abs(currentTrip.getMinPowerInWatt()) + offset;
								toValue = segment.toPoint.getBatteryPower() + doubleOffset;
								fromValue = segment.fromPoint.getBatteryPower();
							} else {
								toValue = segment.toPoint.getBatteryPower();
								fromValue = segment.fromPoint.getBatteryPower();
							}
							sum = fromValue + toValue + 0.0F;
						}
					} else {
						toValue = segment.toPoint.getSpeedKmh();
						fromValue = segment.fromPoint.getSpeedKmh();
						sum = fromValue + toValue + 0.0F;
					}

					// Starts at 2 for the two endpoints, and each intermediate point adds one.
					int pointCount = 2;
					for (ScooterDAO point : segment.intermediatePoints) {
						int pointMode = metric.ordinal();
						if (pointMode != 0) {
							if (pointMode == 1) {
								if (currentTrip.getMinPowerInWatt() < 0.0F) {
									float shifted = point.getBatteryPower() + sum;
									sum = Math.abs(currentTrip.getMinPowerInWatt()) + shifted;
								} else {
									sum = point.getBatteryPower() + sum;
								}
							}
						} else {
							sum = point.getSpeedKmh() + sum;
						}
						pointCount++;
					}

					// For example, an average of 15 with a scale of 30 gives 0.5. For a metric
					// other than speed or power, both sum and scale are 0, so this is 0/0.
					float relative = sum / pointCount / scale;
					if (metric == Metric.POWER) {
						// Power is inverted, so a high draw maps to the low end of the hue range.
						relative = 1.0F - relative;
					}
					float clamped = MathHelper.clamp(relative, 0.0F, 1.0F);
					// Segments whose value is NaN or infinite get the plain primary color in the
					// else branch.
					if (!Float.isInfinite(clamped) && !Float.isNaN(clamped)) {
						// HSL to RGB
						float[] hsl = {MathHelper.clamp(clamped * 360.0F, 0.0F, 360.0F), 0.79F, 0.5F};
						float hue = hsl[0];
						float saturation = hsl[1];
						float lightness = hsl[2];
						float chroma = saturation * (1.0F - Math.abs(lightness * 2.0F - 1.0F));
						float minimum = lightness - 0.5F * chroma;
						float secondary = (1.0F - Math.abs(hue / 60.0F % 2.0F - 1.0F)) * chroma;
						int blue;
						int red;
						int green;
						// The sector is the hue divided by 60. Case 6 catches a hue of exactly
						// 360, which is reached when the value is 1.
						switch ((int) hue / 60) {
							case 0:
								red = ChannelMath.scaledSum(chroma, minimum, 255.0F);
								green = ChannelMath.scaledSum(secondary, minimum, 255.0F);
								blue = Math.round(minimum * 255.0F);
								break;
							case 1:
								red = ChannelMath.scaledSum(secondary, minimum, 255.0F);
								green = ChannelMath.scaledSum(chroma, minimum, 255.0F);
								blue = Math.round(minimum * 255.0F);
								break;
							case 2:
								red = Math.round(minimum * 255.0F);
								green = ChannelMath.scaledSum(chroma, minimum, 255.0F);
								blue = ChannelMath.scaledSum(secondary, minimum, 255.0F);
								break;
							case 3:
								red = Math.round(minimum * 255.0F);
								green = ChannelMath.scaledSum(secondary, minimum, 255.0F);
								blue = ChannelMath.scaledSum(chroma, minimum, 255.0F);
								break;
							case 4:
								red = ChannelMath.scaledSum(secondary, minimum, 255.0F);
								green = Math.round(minimum * 255.0F);
								blue = ChannelMath.scaledSum(chroma, minimum, 255.0F);
								break;
							case 5:
							case 6:
								red = ChannelMath.scaledSum(chroma, minimum, 255.0F);
								green = Math.round(minimum * 255.0F);
								blue = ChannelMath.scaledSum(secondary, minimum, 255.0F);
								break;
							default:
								blue = 0;
								red = 0;
								green = 0;
								break;
						}
						int rgb = Color.rgb(ColorMath.constrain(red, 0, 255),
								ColorMath.constrain(green, 0, 255),
								ColorMath.constrain(blue, 0, 255));
						Random random = new Random();
						Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));

						// RGB to CIE XYZ
						double[] lab = new double[3];
						int redChannel = Color.red(rgb);
						int greenChannel = Color.green(rgb);
						int blueChannel = Color.blue(rgb);
						double sRed = redChannel / 255.0;
						double linearRed;
						if (sRed < 0.04045) {
							linearRed = sRed / 12.92;
						} else {
							linearRed = Math.pow((sRed + 0.055) / 1.055, 2.4);
						}
						double sGreen = greenChannel / 255.0;
						double linearGreen;
						if (sGreen < 0.04045) {
							linearGreen = sGreen / 12.92;
						} else {
							linearGreen = Math.pow((sGreen + 0.055) / 1.055, 2.4);
						}
						double sBlue = blueChannel / 255.0;
						double linearBlue;
						if (sBlue < 0.04045) {
							linearBlue = sBlue / 12.92;
						} else {
							linearBlue = Math.pow((sBlue + 0.055) / 1.055, 2.4);
						}
						lab[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
						lab[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
						lab[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;

						// CIE XYZ to LAB
						double xyzX = lab[0];
						double xyzY = lab[1];
						double xyzZ = lab[2];
						// XYZ is divided by the D65 reference white before the Lab pivot. L is
						// floored at 0, a comes from X − Y and b from Y − Z.
						double pivotX = ColorMath.pivotXyzComponent(xyzX / 95.047);
						double pivotY = ColorMath.pivotXyzComponent(xyzY / 100.0);
						double pivotZ = ColorMath.pivotXyzComponent(xyzZ / 108.883);
						lab[0] = Math.max(0.0, pivotY * 116.0 - 16.0);
						lab[1] = (pivotX - pivotY) * 500.0;
						lab[2] = (pivotY - pivotZ) * 200.0;

						// Replace the LAB a channel with a value derived from the route value
						double aChannel = (clamped - 0.5) * -256.0;
						StringLookup.lookup(-8577458010956567581L);
						StringLookup.lookup(-8577458041021338653L);
						double previousA = lab[1];
						StringLookup.lookup(-8577458071086109725L);
						double lChannel = lab[0];
						double bChannel = lab[2];

						// LAB back to CIE XYZ
						ThreadLocal tempArray = ColorMath.TEMP_ARRAY;
						// The per-thread array is reused across segments instead of allocating a
						// new one each time.
						double[] xyz = (double[]) tempArray.get();
						if (xyz == null) {
							xyz = new double[3];
							tempArray.set(xyz);
						}
						// Inverse Lab, using the 0.008856 and 903.3 constants for the linear
						// range. The L threshold near 8 is their product.
						double fy = (lChannel + 16.0) / 116.0;
						double fx = aChannel / 500.0 + fy;
						double fz = fy - bChannel / 200.0;
						double xr = Math.pow(fx, 3.0);
						if (!(xr > 0.008856)) {
							xr = (fx * 116.0 - 16.0) / 903.3;
						}
						double yr = lChannel > 7.9996247999999985 ? Math.pow(fy, 3.0) : lChannel / 903.3;
						double zr = Math.pow(fz, 3.0);
						if (!(zr > 0.008856)) {
							zr = (fz * 116.0 - 16.0) / 903.3;
						}
						xyz[0] = xr * 95.047;
						xyz[1] = yr * 100.0;
						xyz[2] = zr * 108.883;

						// CIE XYZ back to RGB
						double x = xyz[0];
						double y = xyz[1];
						double z = xyz[2];
						// The inverse D65 matrix gives linear RGB, and gamma 1/2.4 above 0.0031308
						// returns to sRGB. Out-of-range channels are clamped to 0..255.
						double linearR = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
						double linearG = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
						double linearB = (z * 1.057 + (y * -0.204 + x * 0.0557)) / 100.0;
						double outR = linearR > 0.0031308 ? Math.pow(linearR, 0.4166666666666667) * 1.055 - 0.055 : linearR * 12.92;
						double outG = linearG > 0.0031308 ? Math.pow(linearG, 0.4166666666666667) * 1.055 - 0.055 : linearG * 12.92;
						double outB = linearB > 0.0031308 ? Math.pow(linearB, 0.4166666666666667) * 1.055 - 0.055 : linearB * 12.92;
						int routeColor = Color.rgb(ColorMath.constrain((int) Math.round(outR * 255.0), 0, 255),
								ColorMath.constrain((int) Math.round(outG * 255.0), 0, 255),
								ColorMath.constrain((int) Math.round(outB * 255.0), 0, 255));

						// Each segment is a two-point geodesic line, 25 px wide with a round end
						// cap.
						PolylineOptions options = new PolylineOptions();
						options.add(segment.start, segment.end);
						options.color(routeColor);
						options.width(25.0F);
						options.endCap(new RoundCap());
						options.geodesic(true);
						polylineList.add(options);
					} else {
						PolylineOptions options = new PolylineOptions();
						options.add(segment.start, segment.end);
						options.color(defaultColor);
						options.width(25.0F);
						options.endCap(new RoundCap());
						options.geodesic(true);
						polylineList.add(options);
					}
				}
				// Published for onPostExecute, which adds these options to the map on the main
				// thread.
				polylines = polylineList;
			}

			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			GoogleMap map = activityRef.get().googleMap;
			// The adapter supplies info windows for every marker on the map, including the start
			// and finish flags.
			MarkerInfoWindowAdapter adapter = new MarkerInfoWindowAdapter(this);
			map.setInfoWindowAdapter(adapter);

			for (MarkerOptions mo : markers) {
			}

			if (segments == null) {
				StringLookup.lookup(-8577402743317402653L);
			} else {
				// Padding of 30 dp rounded to pixels; for example, density 2.75 gives (int)(82.5 +
				// 0.5) = 83.
				int padding = (int) (30 * activityRef.get().getResources().getDisplayMetrics().density + 0.5f);

				// newLatLngBounds with padding needs a map that has already been laid out.
				activityRef.get().googleMap
						.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));

				new PolylineOptions().geodesic(true);
				for (PolylineOptions optionsLine : polylines) {
					activityRef.get().googleMap.addPolyline(optionsLine);
				}

				long tripId = activityRef.get().mTripId;
				// The snapshot callback is set only when the route is colored by speed, and it
				// runs once the map has loaded.
				if (activityRef.get().chartMode == Metric.SPEED) {
					GoogleMap speedMap = activityRef.get().googleMap;
					MapSnapshotCallback snapshotCallback = new MapSnapshotCallback(this, tripId);
					speedMap.setOnMapLoadedCallback(snapshotCallback);
				}

				GoogleMap clickMap = activityRef.get().googleMap;
				// Map clicks and chart value selections are handled only once a route has been
				// drawn.
				NearestScooterMapClickListener clickListener = new NearestScooterMapClickListener(this);
				clickMap.setOnMapClickListener(clickListener);
				activityRef.get().mLineChart.setOnChartValueSelectedListener(new MapsClickHandler(this));
			}
		}
	}
}

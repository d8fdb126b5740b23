/*
 * Runs as an Android foreground service that keeps a Bluetooth LE link to a scooter, polls it
 * while connected, stores its telemetry samples (with a location fix while trips are active) and
 * keeps two notifications current. onStartCommand picks the device address, then prepares and
 * starts the connection through ScooterManager's static state. Work after that is driven by
 * EventBus: connection-state events start or tear down the 300 ms polling loop; ScooterDAO events
 * persist samples and refresh the notifications; TripEvent events add or remove trips and turn
 * fused location updates on or off. The static atomics and tripQueue hold state shared with code
 * outside this class, and notification id 1 is the foreground notification while id 2 is the
 * telemetry one.
 */
package app.selrovo.m365tools;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.Toast;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;
import app.selrovo.m365tools.view.notificationreceiver.NotificationReceiverDisconnect;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.core.app.NotificationCompat;
import io.reactivex.disposables.Disposable;
import com.polidea.rxandroidble2.RxBleClient;
import dalvik.app.support.Flags;
import com.polidea.rxandroidble2.RxBleConnection;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.AppUtils;
import io.objectbox.Box;
import androidx.core.app.NotificationManagerCompat;
import dalvik.app.support.ConnectionStateLogger;
import dalvik.app.support.LoggingErrorConsumer;
import dalvik.app.support.DisconnectErrorHandler;
import dalvik.app.support.TripEvent;
import app.selrovo.m365tools.LocationStatusEvent;
import dalvik.app.support.Device;
import dalvik.app.support.NumberUtils;
import dalvik.app.support.StringDecoder;
import app.selrovo.m365tools.StringFormatter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.objectbox.BoxStore;

import java.util.Locale;
import java.util.Objects;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The public static fields are process-wide settings and state, so they outlive any one service
 * instance and can be changed from elsewhere between samples.
 */
public class ScooterService extends Service {
    /**
     * Set in onStartCommand and used in notification titles and tap intents;
     * showConnectionNotification substitutes a decoded default when it is null.
     */
    public static String deviceName;
    /**
     * Read from Remote Config in onCreate and applied to locationRequest there, so changes after
     * onCreate do not reach an existing request.
     */
    public static Double minDisplacement;
    public static long locationIntervalMs;
    /**
     * Trips currently being recorded; while it is non-empty every ScooterDAO sample is linked to
     * these trips and stored. A concurrent queue lets onEvent(TripEvent) remove entries while
     * iterating it.
     */
    public static volatile Queue<Trip> tripQueue;
    /**
     * Gates the telemetry notification (id 2) in onEvent(ScooterDAO).
     */
    public static volatile AtomicBoolean notificationEnabled;
    /**
     * Minimum gap in seconds between telemetry notification updates; 0 lets every sample through.
     */
    public static volatile AtomicInteger notificationUpdateRate;
    /**
     * Bit mask of fields shown in the telemetry notification: 0x1 speed, 0x2 trip distance, 0x4
     * voltage, 0x8 Device.units value, 0x10 battery percentage, 0x20 remaining mileage.
     */
    public static volatile AtomicInteger notificationFlags;
    /**
     * When true, each telemetry field is written with the second of its two format variants, the
     * one that pulls in the status text or a unit-dependent string.
     */
    public static volatile AtomicBoolean notificationShowUnit;
    /**
     * Ensures pollRunnable is scheduled only once per connection; the disconnect handler and
     * onDestroy reset it so the next CONNECTED event can start polling again.
     */
    public static volatile AtomicBoolean monitoringStarted;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the service. Polling, the 15 s connect check and location start and stop all run
     * through it, and removeCallbacksAndMessages(null) cancels all of them together.
     */
    public Handler handler = new Handler();
    public String deviceAddress;
    /**
     * Time of the last foreground notification refresh; starting at 0 makes the first sample
     * refresh it at once.
     */
    public long lastNotifyTime = 0L;
    /**
     * Time of the last telemetry notification update; starting at 0 lets the first eligible sample
     * through.
     */
    public long lastTelemetryTime = 0L;
    /**
     * Scale from AppUtils.getMultiplier, applied to displayed speed and trip distance; it is
     * separate from the local capacity/reference ratio used for mileage.
     */
    public float multiplier;
    /**
     * Both status texts are reassigned on every ScooterDAO event according to AppUtils.isMetric.
     */
    public String statusTextOn = StringDecoder.decode(-8577423668398068765L);
    public String statusTextOff = StringDecoder.decode(-8577423681282970653L);
    public Bitmap notificationIcon;
    public Box<ScooterDAO> scooterDao;
    public Box<LocationDAO> locationDao;
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public BoxStore boxStore;
    public Toast toast;
    /**
     * capacityValue divided by referenceValue gives the mileage scale; for example 36 and 30 give
     * 1.2. Both default to 30 when the stored setting cannot be parsed.
     */
    public float capacityValue;
    public float referenceValue;
    /**
     * Most recent fused location fix. stopLocationUpdates sets it to null so samples taken later
     * are not linked to a stale position.
     */
    public Location lastLocation;
    /**
     * Last stored LocationDAO, kept so samples taken at an unchanged fix share one row.
     */
    public LocationDAO currentLocationDao;
    public Notification notification;
    /**
     * Each run sends status and telemetry requests while ScooterManager.runnerActive is set, then
     * always reposts itself 300 ms later, even when inactive or after an exception. Only removing
     * the handler's callbacks stops it.
     */
    public Runnable pollRunnable = new Runnable() {
        public int tick = 0;
        @Override
        public void run() {
            try {
                if (ScooterManager.runnerActive.get()) {
                    ScooterManager.sendStatusRequests();
                    ScooterManager.sendTelemetryRequests();
                    // tick is 0 to 16 at this check, so startSession first runs on the 17th active
                    // run and then every 16 runs (about 4.8 s at 300 ms).
                    if (tick > 15) {
                        ScooterManager.startSession();
                        tick = 0;
                    }
                    tick++;
                }
            } catch (Exception ex) {
                // Errors are ignored, polling goes on
                ex.getMessage();
            }
            // Schedule next poll
            handler.postDelayed(this, 300L);
        }
    };

    static {
        StringDecoder.decode(-8577426829493998621L);
        tripQueue = new ConcurrentLinkedQueue<>();
        notificationEnabled = new AtomicBoolean(false);
        notificationUpdateRate = new AtomicInteger(0);
        // The default mask 0b010100 turns on bits 0x4 and 0x10, so voltage and battery percentage
        // are shown until the setting is changed.
        notificationFlags = new AtomicInteger(0b010100);
        notificationShowUnit = new AtomicBoolean(false);
        monitoringStarted = new AtomicBoolean(false);
    }

    /**
     * Builds the ongoing connection notification and makes the service foreground with id 1,
     * replacing any earlier id 1 content. Tapping it opens ScooterInformationActivity with the
     * device name and address. CONNECTING selects the connecting text; every other state selects
     * the connected text.
     */
    public void showConnectionNotification(final RxBleConnection.RxBleConnectionState connectionState) {
        Application application = getApplication();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);
        String deviceName = ScooterService.deviceName == null ? StringDecoder.decode(-8577424140844471325L) : ScooterService.deviceName;

        Intent actionIntent = new Intent(getApplicationContext(), ScooterInformationActivity.class);
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        actionIntent.putExtra(StringDecoder.decode(-8577424170909242397L), deviceName);
        actionIntent.putExtra(StringDecoder.decode(-8577424222448849949L), deviceAddress);
        // The back stack is built with the activity's parents. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras, so the tap always
        // carries the latest name and address; the 10 s refresh in onEvent(ScooterDAO) builds the
        // same intent.
        PendingIntent pendingIntent = TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(actionIntent)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // On API 26+ the channel must be registered before a notification is posted to it; calling
        // this again for the same channel is harmless.
        createNotificationChannel();
        String title = StringDecoder.decode(-8577424286873359389L);
        if (connectionState == RxBleConnection.RxBleConnectionState.CONNECTING) {
            title = String.format(StringDecoder.decode(-8577424291168326685L), getString(R.string.scooter_connecting));
        } else {
            title = String.format(StringDecoder.decode(-8577424304053228573L), getString(R.string.scooter_connected));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplication(), StringDecoder.decode(-8577424316938130461L));
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(String.format(StringDecoder.decode(-8577424338412966941L), title, deviceName));
        builder.setContentText(getString(R.string.ble_foreground_info));
        builder.setOngoing(true);
        builder.setShowWhen(false);
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setContentIntent(pendingIntent);
        builder.setOnlyAlertOnce(true);

        // Show service notification icon on older devices
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            builder.setLargeIcon(notificationIcon);
        }
        // The disconnect button is added only while ScooterManager reports a connection, so a
        // notification built during CONNECTING has none.
        addDisconnectAction(builder);

        notification = builder.build();
        // Keeps the service in the foreground; onStartCommand and the disconnect handler later
        // cancel id 1 and call stopForeground(true).
        startForeground(1, notification);
    }

    /**
     * Clears lastLocation before removing the callback so no later sample gets the old fix.
     * LocationStatusEvent(false) is posted on both paths, so listeners see location as off even
     * when removal throws SecurityException.
     */
    public void stopLocationUpdates() {
        StringDecoder.decode(-8577426425767072797L);
        try {
            lastLocation = null;
            locationClient.removeLocationUpdates(locationCallback);
            EventBus.getDefault().post(new LocationStatusEvent(false));
        } catch (SecurityException ex) {
            String msg = StringDecoder.decode(-8577426537436222493L) + ex;
            EventBus.getDefault().post(new LocationStatusEvent(false));

        }
    }

    /**
     * Adds a Disconnect action that broadcasts to NotificationReceiverDisconnect, only while
     * connected. The same builder is returned for chaining; callers here ignore the return value.
     */
    public final NotificationCompat.Builder addDisconnectAction(NotificationCompat.Builder builder) {
        if (ScooterManager.isConnected()) {
            Intent disconnectIntent = new Intent(this, NotificationReceiverDisconnect.class);
            PendingIntent disconnectPendingIntent = PendingIntent.getBroadcast(this, 0, disconnectIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String actionName = getString(R.string.action_disconnect);
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_notification, actionName, disconnectPendingIntent));
        }
        return builder;
    }

    public final void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.ble_notification);
            String description = getString(R.string.ble_notification_description);
            // Low importance posts the ongoing notifications without sound; public lockscreen
            // visibility shows their full content there.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(StringDecoder.decode(-8577425854536422429L), name, importance);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setDescription(description);
            channel.setShowBadge(false);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns null, so the service cannot be bound and is used only through start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Registers with EventBus and prepares location objects, but requests no updates yet; updates
     * start only when a TripEvent asks for them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        notificationIcon = BitmapFactory.decodeResource(getApplication().getResources(), R.drawable.ic_notification_empty);
        final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        locationIntervalMs = config.getLong(StringDecoder.decode(-8577423702757807133L));
        minDisplacement = config.getDouble(StringDecoder.decode(-8577423780067218461L));
        boxStore = ((App) application).getBoxStore();
        scooterDao = boxStore.boxFor(ScooterDAO.class);
        locationDao = boxStore.boxFor(LocationDAO.class);
        EventBus.getDefault().register(this);

        StringDecoder.decode(-8577423861671597085L);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the newest fix from each batch is kept; earlier fixes in the same result
                // are dropped.
                Location location = locationResult.getLastLocation();
                String msg = StringDecoder.decode(-8577426765069489181L) + location;
                lastLocation = location;
            }
        };
        locationRequest = new LocationRequest();
        locationRequest.setInterval(locationIntervalMs);
        // The fastest interval is half the normal one, e.g. 4000 ms gives 2000 ms.
        locationRequest.setFastestInterval(locationIntervalMs / 2L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Fixes that moved less than minDisplacement metres since the last one are not delivered,
        // so lastLocation stays unchanged while the scooter stands still.
        locationRequest.setSmallestDisplacement(minDisplacement.floatValue());
    }

    /**
     * Tears down in order: disconnect BLE, leave the foreground and cancel both notification ids,
     * stop event delivery, cancel polling and pending handler work, dispose the connection-state
     * subscription, stop location and forget active trips.
     */
    @Override
    public void onDestroy() {
        ScooterManager.disconnect();
        NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
        stopForeground(true);
        notificationManager.cancel(1);
        notificationManager.cancel(2);

        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable ignored) {
        }
        // Resetting the flag lets a later service instance start polling on its first CONNECTED
        // event.
        monitoringStarted.set(false);
        handler.removeCallbacksAndMessages(null);
        StringDecoder.decode(-8577425931845833757L);
        Disposable connectTask = ScooterManager.pendingConnectTask;
        if (connectTask != null) {
            connectTask.dispose();
        }

        stopLocationUpdates();
        tripQueue.clear();
        stopSelf();
    }

    /**
     * Runs on the main thread. A started trip may turn on location updates and is queued once; an
     * ended trip is removed by id, and location stops when no trips remain.
     */
    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(final TripEvent event) {
        if (event.started) {
            if (event.requestLocationUpdates) {
                // Posted to the handler so requestLocationUpdates receives that thread's looper
                // through Looper.myLooper() and callbacks arrive on it. Missing location
                // permission surfaces as SecurityException and is reported as status false.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        StringDecoder.decode(-8577426073579754525L);
                        try {
                            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                            EventBus.getDefault().post(new LocationStatusEvent(true));
                        } catch (SecurityException e) {
                            String msg = StringDecoder.decode(-8577426193838838813L) + e;
                            EventBus.getDefault().post(new LocationStatusEvent(false));
                        }
                    }
                });
            }
            // contains uses equals, so the same trip object is not queued twice.
            if (!tripQueue.contains(event.trip)) {
                tripQueue.add(event.trip);
            }
        } else {
            // Removes every queued trip with the ended trip's id; a null trip removes nothing, but
            // the empty-queue check below still runs.
            for (Trip t : tripQueue) {
                if (event.trip != null && t.id == event.trip.id) {
                    tripQueue.remove(t);
                }
            }
            // Location stops only when no trips remain, so ending one of two overlapping trips
            // keeps updates running.
            if (tripQueue.size() == 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopLocationUpdates();
                    }
                });
            }
        }
    }

    /**
     * Resolves the target device, starts a connection if none exists and, on API 26+, shows the
     * foreground notification. It returns START_NOT_STICKY, so Android does not restart the
     * service after killing it. A null intent skips all setup.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Defaults come from App; intent extras override them only when the default address is
            // non-empty and the intent has extras.
            deviceAddress = App.getPrimaryText();
            deviceName = App.getSecondaryText();
            if (!AppUtils.isEmpty(deviceAddress)) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    deviceName = extras.getString(StringDecoder.decode(-8577423930391073821L), App.getSecondaryText());
                    deviceAddress = extras.getString(StringDecoder.decode(-8577423981930681373L), App.getPrimaryText());
                }
            }
            if (deviceAddress != null) {
                // An existing connection is left alone; only a new connection attempt replaces the
                // connection-state subscription.
                if (!ScooterManager.isConnected()) {
                    if (ScooterManager.pendingConnectTask != null) {
                        ScooterManager.pendingConnectTask.dispose();
                        ScooterManager.pendingConnectTask = null;
                    }
                    // The RxBleClient is fetched lazily and reused across starts; if App returns
                    // null, no connection is attempted.
                    if (ScooterManager.bleScanner == null) {
                        ScooterManager.bleScanner = App.getBleClient();
                    }
                    final RxBleClient connector = ScooterManager.bleScanner;
                    if (!(connector == null)) {
                        ScooterManager.deviceAddress = deviceAddress;
                        ScooterManager.bleConnection = connector.getBleDevice(deviceAddress);
                        // Crash reports from here on are tagged with the device address.
                        FirebaseCrashlytics.getInstance().setUserId(deviceAddress);
                        FirebaseCrashlytics.getInstance().setCustomKey(StringDecoder.decode(-8577427314825303069L), ScooterManager.deviceAddress);
                        if (ScooterManager.pendingConnectTask == null) {
                            // Connection-state changes go to ConnectionStateLogger, with errors
                            // logged and then given to DisconnectErrorHandler; the subscription is
                            // kept in pendingConnectTask so it can be disposed later.
                            ScooterManager.pendingConnectTask = ScooterManager.bleConnection.observeConnectionStateChanges()
                                    .doOnError(new LoggingErrorConsumer())
                                    .subscribe(ConnectionStateLogger.INSTANCE, DisconnectErrorHandler.INSTANCE);
                        }
                        ScooterManager.connect();

                    }

                }
                // Runs for any non-null address, connected or not, so capacityValue tracks the
                // newest device.
                capacityValue = AppUtils.getMaxSpeed(deviceAddress);
            }
            // On API 26+ a service started in the foreground must call startForeground soon, so
            // the CONNECTING notification is shown at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Create notification for android version O and remove if not connected successfully
                showConnectionNotification(RxBleConnection.RxBleConnectionState.CONNECTING);
                // If there is still no connection after 15 s, notification id 1 is removed and the
                // service leaves the foreground. The disconnect handler and onDestroy cancel this
                // check by clearing the handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!ScooterManager.isConnected()) {
                            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
                            StringDecoder.decode(-8577423513779246109L);
                            Objects.requireNonNull(notificationManager).cancel(1);
                            stopForeground(true);
                        }
                    }
                }, 15000L);
            }
        }
        String msg = StringDecoder.decode(-8577424046355190813L) + intent;
        return Service.START_NOT_STICKY;

    }

    /**
     * Device events with bit 0x4 set in their flags show a short message and vibrate once for one
     * second; other events are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(Device device) {
        if ((device.getFlags() & 0x4) == 4) {
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Cancelling the previous toast keeps repeated events from queueing a stack of
                    // messages.
                    if (toast != null)
                        toast.cancel();
                    toast = Toast.makeText(getApplicationContext(), getString(R.string.bms_info_message), Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
            Vibrator vibrator = (Vibrator) getSystemService(StringDecoder.decode(-8577424364182770717L));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (vibrator != null) {
                    // 255 is the maximum amplitude that VibrationEffect.createOneShot accepts;
                    // below API 26 the older duration-only call is used.
                    vibrator.vibrate(VibrationEffect.createOneShot(1000L, 255));
                }
            } else {
                if (vibrator != null)
                    vibrator.vibrate(1000L);
            }
        }
    }

    @Subscribe(priority = 100, sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(RxBleConnection.RxBleConnectionState state) {
        // Ordinal 1 is CONNECTED
        int ordinal = state.ordinal();
        // In RxAndroidBle's enum order (CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING),
        // ordinal 2 is DISCONNECTED; CONNECTING and DISCONNECTING fall through with no action.
        if (ordinal != 1) {
            if (ordinal == 2) {
                NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
                // On disconnect, active trips are dropped and both notifications cancelled.
                // Clearing the handler stops pollRunnable and any pending 15 s check or posted
                // location start. The flag reset lets the next connection start polling again.
                tripQueue.clear();
                Objects.requireNonNull(notificationManager).cancel(1);
                notificationManager.cancel(2);
                handler.removeCallbacksAndMessages(null);
                monitoringStarted.set(false);
                StringDecoder.decode(-8577424458672051229L);
                stopForeground(true);
                stopLocationUpdates();
            }
        } else {
            // Re-posting id 1 with the connected text also adds the Disconnect action, because
            // ScooterManager now reports a connection.
            showConnectionNotification(RxBleConnection.RxBleConnectionState.CONNECTED);
            App.getAccentColor();
            // getAndSet makes repeated CONNECTED events schedule polling only once; the first poll
            // waits 600 ms.
            if (!monitoringStarted.getAndSet(true)) {
                StringDecoder.decode(-8577424639060677661L);
                handler.postDelayed(pollRunnable, 600L);
            }
        }
    }

    /**
     * Handles each telemetry sample in three steps: store it with trip and location links while
     * trips are active, update the throttled telemetry notification (id 2), and refresh the
     * foreground notification (id 1) at most every 10 s. Priority 1 puts it after any
     * higher-priority ScooterDAO subscribers.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onEvent(final ScooterDAO dao) {
        // Persist values to db
        int sdkInt = Build.VERSION.SDK_INT;
        // Samples are stored only while at least one trip is active; otherwise they only feed the
        // notifications.
        if (tripQueue.size() > 0) {
            // Get location
            if (lastLocation != null && lastLocation.getAccuracy() < 129) {
                StringDecoder.decode(-8577424707780154397L);
                lastLocation.getProvider();
                StringDecoder.decode(-8577424785089565725L);
                lastLocation.getAccuracy();
                StringDecoder.decode(-8577424862398977053L);
                lastLocation.getTime();
                StringDecoder.decode(-8577424944003355677L);
                if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    lastLocation.getElapsedRealtimeNanos();
                }
                double longitude = lastLocation.getLongitude();
                double latitude = lastLocation.getLatitude();
                // lastLocation changes only when a fix is delivered, while samples arrive far more
                // often. An exact match of latitude, longitude and altitude means the same fix, so
                // the stored LocationDAO is reused instead of adding a duplicate row.
                if (currentLocationDao != null && latitude == currentLocationDao.Latitude && longitude == currentLocationDao.Longitude && lastLocation.getAltitude() == currentLocationDao.Altitude) {
                    // Same location as previously, reuse object
                    currentLocationDao.trips.addAll(tripQueue);
                    currentLocationDao.scooterDAOS.add(dao);
                    dao.locations.add(currentLocationDao);
                    // Storing the LocationDAO also saves its links to this sample and the active
                    // trips.
                    locationDao.put(currentLocationDao);
                } else {
                    currentLocationDao = new LocationDAO(longitude, latitude, lastLocation.getTime(), lastLocation.getAltitude(), lastLocation.getSpeed());
                    currentLocationDao.scooterDAOS.add(dao);
                    currentLocationDao.trips.addAll(tripQueue);
                    dao.locations.add(currentLocationDao);
                    locationDao.put(currentLocationDao);
                }
            }
            // The sample is linked to every active trip before it is stored.
            dao.trips.addAll(tripQueue);
            scooterDao.put(dao);

        }
        // Update the notification
        if (!AppUtils.isMetric()) {
            statusTextOn = StringDecoder.decode(-8577425064262439965L);
            statusTextOff = StringDecoder.decode(-8577425077147341853L);
        } else {
            statusTextOn = StringDecoder.decode(-8577425098622178333L);
            statusTextOff = StringDecoder.decode(-8577425111507080221L);
        }
        // Throttles the telemetry notification to one every notificationUpdateRate seconds. For
        // example, 5 gives 5000 ms. A value of 0 updates on every sample.
        if (notificationEnabled.get() && System.currentTimeMillis() - lastTelemetryTime > notificationUpdateRate.get() * 1000) {
            lastTelemetryTime = System.currentTimeMillis();
            Application application = getApplication();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);
            // The local multiplier, speed setting over wheel setting (both default 30), scales
            // remaining mileage. The field this.multiplier scales speed and distance. For example,
            // settings 36 and 30 give 1.2, so a raw mileage of 1500 shows as 1500 × 1.2 / 100 =
            // 18, times the speed factor.
            capacityValue = NumberUtils.parseOrDefault(Flags.getSpeedSetting(deviceAddress), 30f);
            this.multiplier = AppUtils.getMultiplier(deviceAddress);
            referenceValue = NumberUtils.parseOrDefault(Flags.getWheelSetting(deviceAddress), 30f);
            float multiplier = capacityValue / referenceValue;
            Random r = new Random();
            String titleText = StringDecoder.decode(-8577425128686949405L);
            final String[] display = getResources().getStringArray(R.array.displayoptions);
            AppUtils.clampIndex(notificationFlags.get(), display.length);
            // Raw speed is divided by 1000, then scaled by this.multiplier and the speed factor;
            // e.g. 25000 with multiplier 1 and factor 1 gives 25.0.
            float dispSpeed = dao.getSpeed() / 1000.0F * this.multiplier;
            dispSpeed = AppUtils.getSpeedFactor() * dispSpeed;
            float dispDistance = Device.tripDistance * this.multiplier;
            double scaledDistance = AppUtils.getSpeedFactor() * dispDistance;
            boolean inverted = notificationShowUnit.get();
            // Each set bit formats one value with the text built so far passed in, then formats
            // that result again with its suffix. The inverted flag picks the second format pair.
            // Fields are handled in bit order, from 0x1 to 0x20.
            if ((notificationFlags.get() & 0b00000001) > 0) {
                String valueText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425132981916701L),
                        new Object[]{dispSpeed}, StringFormatter.builderOf(titleText));
                if (inverted) {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425154456753181L),
                            new Object[]{statusTextOff + StringDecoder.decode(-8577425167341655069L)}, StringFormatter.builderOf(valueText));
                } else {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425175931589661L),
                            new Object[]{StringDecoder.decode(-8577425188816491549L)}, StringFormatter.builderOf(valueText));
                }
            }
            if ((notificationFlags.get() & 0b00000010) > 0) {
                String valueText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425197406426141L),
                        new Object[]{scaledDistance}, StringFormatter.builderOf(titleText));
                if (inverted) {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425218881262621L),
                            new Object[]{statusTextOff + StringDecoder.decode(-8577425231766164509L)}, StringFormatter.builderOf(valueText));
                } else {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425240356099101L),
                            new Object[]{StringDecoder.decode(-8577425253241000989L)}, StringFormatter.builderOf(valueText));
                }
            }
            if ((notificationFlags.get() & 0b00000100) > 0) {
                String valueText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425261830935581L),
                        new Object[]{dao.getBatteryVoltage() / 100.0F}, StringFormatter.builderOf(titleText));
                if (inverted) {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425283305772061L),
                            new Object[]{StringDecoder.decode(-8577425296190673949L)}, StringFormatter.builderOf(valueText));
                } else {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425309075575837L),
                            new Object[]{StringDecoder.decode(-8577425321960477725L)}, StringFormatter.builderOf(valueText));
                }
            }
            if ((notificationFlags.get() & 0b00001000) > 0) {
                String valueText;
                // In mph mode the Device.units value goes through AppUtils.formatValue; otherwise
                // it is shown as a float.
                if (AppUtils.isMph()) {
                    valueText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425330550412317L),
                            new Object[]{AppUtils.formatValue(Device.units.value)}, StringFormatter.builderOf(titleText));
                } else {
                    valueText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425352025248797L),
                            new Object[]{(float) Device.units.value}, StringFormatter.builderOf(titleText));
                }
                if (inverted) {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425373500085277L),
                            new Object[]{StringDecoder.decode(AppUtils.isMph() ? -8577425386384987165L : -8577425403564856349L)},
                            StringFormatter.builderOf(valueText));
                } else {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425420744725533L),
                            new Object[]{StringDecoder.decode(-8577425433629627421L)}, StringFormatter.builderOf(valueText));
                }
            }
            if ((notificationFlags.get() & 0b00010000) > 0) {
                String valueText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425442219562013L),
                        new Object[]{dao.getBatteryPercentage()}, StringFormatter.builderOf(titleText));
                if (inverted) {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425463694398493L),
                            new Object[]{StringDecoder.decode(-8577425476579300381L)}, StringFormatter.builderOf(valueText));
                } else {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425489464202269L),
                            new Object[]{StringDecoder.decode(-8577425502349104157L)}, StringFormatter.builderOf(valueText));
                }
            }
            if ((notificationFlags.get() & 0b00100000) > 0) {
                String valueText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425510939038749L),
                        new Object[]{AppUtils.getSpeedFactor() * dao.getRemainingMileage() * multiplier / 100.0F},
                        StringFormatter.builderOf(titleText));
                if (inverted) {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425532413875229L),
                            new Object[]{statusTextOn + StringDecoder.decode(-8577425545298777117L)}, StringFormatter.builderOf(valueText));
                } else {
                    titleText = StringFormatter.format(Locale.getDefault(), StringDecoder.decode(-8577425553888711709L),
                            new Object[]{StringDecoder.decode(-8577425566773613597L)}, StringFormatter.builderOf(valueText));
                }
            }
            // Notification id 2 is built only when the accumulated text differs from this decoded
            // value. It has minimum priority, no tap intent and is not ongoing, so the user can
            // dismiss it.
            if (!titleText.equals(StringDecoder.decode(-8577425575363548189L))) {
                String mileageText = String.format(Locale.getDefault(), StringDecoder.decode(-8577425579658515485L),
                        dao.getRemainingMileage() * multiplier / 100.0F);
                if (tripQueue.size() > 0) {
                    getString(R.string.servicerunning_title);
                } else {
                    StringDecoder.decode(-8577425601133351965L);
                    r.nextInt(50);
                }
                getString(R.string.servicerunning_long, mileageText, statusTextOn);
                createNotificationChannel();
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplication(), StringDecoder.decode(-8577425605428319261L));
                builder.setSmallIcon(R.drawable.ic_notification);
                builder.setContentText(titleText);
                builder.setShowWhen(false);
                builder.setOnlyAlertOnce(false);
                builder.setPriority(Notification.PRIORITY_MIN);

                // Show service notification icon on older devices
                if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                    builder.setLargeIcon(notificationIcon);
                }
                // Add the disconnect action
                addDisconnectAction(builder);
                notification = builder.build();

                // NotificationManagerCompat hands a notification that asks for the support side
                // channel to the side-channel manager (and cancels id 2 in the system manager), and
                // posts any other one directly under id 2.
                notificationManager.notify(2, notification);

            }
        }
        // The foreground notification is refreshed at most once every 10 s, whatever the telemetry
        // settings are.
        if (System.currentTimeMillis() - lastNotifyTime > 10000L) {
            lastNotifyTime = System.currentTimeMillis();
            Application application = getApplication();
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);
            Intent actionIntent = new Intent(getApplicationContext(), ScooterInformationActivity.class);
            actionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            actionIntent.putExtra(StringDecoder.decode(-8577425626903155741L), deviceName);
            actionIntent.putExtra(StringDecoder.decode(-8577425678442763293L), deviceAddress);
            PendingIntent pendingIntent = TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(actionIntent)
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

            // The mileage scale here uses AppUtils.getMaxSpeed, while the telemetry block above
            // uses the parsed speed setting, so the two notifications can show different mileage.
            capacityValue = AppUtils.getMaxSpeed(deviceAddress);
            referenceValue = NumberUtils.parseOrDefault(Flags.getWheelSetting(deviceAddress), 30f);
            float multiplier = capacityValue / referenceValue;
            String title = StringDecoder.decode(-8577425742867272733L);
            String mileageText = String.format(Locale.getDefault(), title,
                    AppUtils.getSpeedFactor() * dao.getRemainingMileage() * multiplier / 100.0F);
            String idleText = StringDecoder.decode(-8577425764342109213L);
            String msg;
            // The status line depends on state: trips with a fix use the location title, trips
            // without a fix use the plain running title, and no trips use the idle text.
            if (tripQueue.size() > 0) {
                if (lastLocation != null) {
                    msg = getString(R.string.servicerunning_title_location);
                } else {
                    msg = getString(R.string.servicerunning_title);
                }
            } else {
                msg = idleText;
            }
            String longTextOut = getString(R.string.servicerunning_long, mileageText, statusTextOn);
            createNotificationChannel();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplication(), StringDecoder.decode(-8577425768637076509L));
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setContentTitle(getString(R.string.servicerunning_connected, deviceName));
            // Battery percentage is passed as a float to match the format pattern used here.
            builder.setContentText(String.format(Locale.getDefault(), StringDecoder.decode(-8577425790111912989L),
                    (float) dao.getBatteryPercentage(), StringDecoder.decode(-8577425845946487837L), longTextOut, msg));
            builder.setOngoing(true);
            builder.setShowWhen(false);
            builder.setPriority(Notification.PRIORITY_DEFAULT);
            builder.setContentIntent(pendingIntent);
            builder.setOnlyAlertOnce(true);

            // Show service notification icon on older devices
            if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                builder.setLargeIcon(notificationIcon);
            }
            // Add the disconnect action
            addDisconnectAction(builder);

            notification = builder.build();
            // Calling startForeground again with id 1 replaces the connection notification's
            // content in place.
            startForeground(1, notification);
        }
    }

}

/*
 * Turns recorded trip samples into chart points in the units the user chose and gives each metric
 * its unit label. It also wraps unit, colour, range, banner-size, purchase and location-permission
 * lookups by delegating to AppUtils, App and ScooterInformationActivity. Sharing first writes a
 * file under the cache's share directory. share then turns that file into a content URI through
 * the FileProvider authority and opens the system chooser with read access granted. All members
 * are static, and the private constructor keeps the class from being instantiated.
 */
package app.selrovo.m365tools;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import com.github.mikephil.charting.data.Entry;

import dalvik.app.support.AppUtils;
import dalvik.app.support.ScooterPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import dalvik.app.support.TokenPattern;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Trip helpers of the map screen: chart points and labels per metric, unit and colour settings,
 * and sharing a map image or a trip (as a GPX track) through the system share sheet.
 */
public final class ScooterUtils {
    /** Authority of the FileProvider (manifest) that hands shared files to other apps. */
    public static final String SHARE_AUTHORITY = "app.selrovo.m365tools.share";
    private static final int LOCATION_REQUEST = 1;

    private ScooterUtils() {
    }

    /** What a chart line shows; res/values/map.xml's metrics_array lists them in this order. */
    public enum Metric {
        SPEED, POWER, CURRENT, VOLTAGE, BATTERY, CAPACITY, TEMPERATURE, ESC_TEMPERATURE, DISTANCE,
        REMAINING, ENERGY, ALTITUDE, GPS_SPEED
    }

    /**
     * The unit suffix of a chart's y axis. Speeds, temperatures and distances follow the unit
     * setting, and the electrical metrics have fixed units. Only ALTITUDE reaches the default
     * branch, which shows it in metres.
     */
    public static String getLabel(Metric metric) {
        switch (metric) {
            case SPEED:
            case GPS_SPEED:
                return AppUtils.unitLabel(AppUtils.Unit.SPEED);
            case POWER:
                return "W";
            case CURRENT:
                return "A";
            case VOLTAGE:
                return "V";
            case BATTERY:
                return "%";
            case CAPACITY:
                return "mAh";
            case TEMPERATURE:
            case ESC_TEMPERATURE:
                return AppUtils.unitLabel(AppUtils.Unit.BATTERY_TEMPERATURE);
            case DISTANCE:
            case REMAINING:
                return AppUtils.unitLabel(AppUtils.Unit.DISTANCE);
            case ENERGY:
                return "Wh";
            default:
                return "m";
        }
    }

    /** Distance and speed factor of the chosen unit (1 for km, 0.621371 for miles). */
    public static float getSpeedFactor() {
        return AppUtils.getUnitFactor();
    }

    public static boolean useMetricUnits() {
        // Metric when the factor is at least 1, so km (factor 1) gives true and miles (0.621371)
        // gives false.
        return getSpeedFactor() >= 1F;
    }

    /** Seconds as H:MM:SS. */
    public static String formatDuration(long seconds) {
        // Hours are not wrapped at a day: 3725 gives 1:02:05, and 90000 gives 25:00:00.
        return String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The date format of a pattern; a hidden pattern (a token here) is quoted, so the token shows.
     */
    public static SimpleDateFormat dateFormat(String pattern) {
        // SimpleDateFormat rejects an invalid pattern with IllegalArgumentException; the fallback
        // then builds a format from the quoted pattern.
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault());
        } catch (IllegalArgumentException e) {
            return new SimpleDateFormat(TokenPattern.quote(pattern), Locale.getDefault());
        }
    }

    /**
     * One chart point of a sample: x is the seconds since start, y the metric in display units.
     */
    public static Entry createPoint(ScooterDAO dao, ScooterDAO start, Trip trip, Metric metric) {
        // Timestamps are in milliseconds, so a sample 90500 ms after the start sits at x = 90.5.
        // With no start sample, both x and the trip distance are 0.
        float x = start == null ? 0F : (dao.getTimestamp() - start.getTimestamp()) / 1000F;
        float factor = getSpeedFactor();
        // Only the sample's first GPS fix is used; a sample without fixes gives 0 for both
        // altitude and GPS speed.
        LocationDAO location = dao.locations.isEmpty() ? null : dao.locations.get(0);
        // The rise in total mileage since the start, divided by 1000 and scaled by the trip's
        // speed multiplication factor, before any unit factor.
        float km = start == null ? 0F : (dao.getTotalMileage() - start.getTotalMileage()) / 1000F
                * trip.getSpeedMultiplicationFactor();
        float y;
        switch (metric) {
            case SPEED:
                // The scooter's km/h reading is scaled by the unit factor and the trip multiplier:
                // in miles at multiplier 1, 20 km/h gives 20 × 0.621371 ≈ 12.4.
                y = dao.getSpeedKmh() * factor * trip.getSpeedMultiplicationFactor();
                break;
            case POWER:
                y = dao.getBatteryPower();
                break;
            case CURRENT:
                // Current and voltage arrive in hundredths: a raw 4150 becomes 41.5.
                y = dao.getAmpere() / 100F;
                break;
            case VOLTAGE:
                y = dao.getBatteryVoltage() / 100F;
                break;
            case BATTERY:
                y = dao.getBatteryPercentage();
                break;
            case CAPACITY:
                y = dao.getBatteryCapacity();
                break;
            case TEMPERATURE:
                y = temperature(dao.getBatteryTemperature());
                break;
            case ESC_TEMPERATURE:
                y = temperature(dao.getEscTemperature());
                break;
            case DISTANCE:
                y = km * factor;
                break;
            case REMAINING:
                // Remaining mileage is also in hundredths, then scaled to the chosen unit.
                y = dao.getRemainingMileage() / 100F * factor;
                break;
            case ENERGY:
                // Energy is the scaled distance times the energy factor; the unit factor is not
                // applied.
                y = km * AppUtils.getEnergyFactor();
                break;
            case ALTITUDE:
                y = location == null ? 0F : (float) location.Altitude;
                break;
            default:
                // Only GPS_SPEED reaches this branch. Multiplying the fix speed by 3.6 turns
                // metres per second into km/h, and then the unit factor applies: 5 gives 18 km/h,
                // or about 11.2 mph.
                y = location == null ? 0F : location.Speed * 3.6F * factor;
                break;
        }
        return new ScooterPoint(x, y, dao);
    }

    private static float temperature(float celsius) {
        return AppUtils.useFahrenheit() ? AppUtils.convertTemperature(celsius) : celsius;
    }

    /** The range (km) set for the connected scooter, or its default range when none is set. */
    public static float getScooterRange(Context context) {
        // A result of exactly 0 means no range is set for this scooter, so the default maximum
        // range is used.
        float custom = AppUtils.estimateRange(getScooterType(context));
        return custom != 0F ? custom : AppUtils.defaultMaxRange();
    }

    /** The connected scooter's model name. */
    public static String getScooterType(Context context) {
        return App.primaryText;
    }

    public static int getPrimaryColor(Context context) {
        return App.resolveThemeColor(context, androidx.appcompat.R.attr.colorPrimary);
    }

    public static int getSecondaryColor(Context context) {
        return App.resolveThemeColor(context, androidx.appcompat.R.attr.colorAccent);
    }

    /** Height in dp of a smart banner on this screen, as AdMob sizes it: 32, 50 or 90. */
    public static float getBannerHeight(Context context) {
        float heightDp = context.getResources().getDisplayMetrics().heightPixels
                / context.getResources().getDisplayMetrics().density;
        // Height in dp is pixels over density. 800 px at density 2 is 400 dp and gets 32; 1920 px
        // at 2.625 is about 731 dp and gets 90.
        return heightDp <= 400F ? 32F : heightDp <= 720F ? 50F : 90F;
    }

    /** True when ads were removed by a purchase. */
    public static boolean isPurchased() {
        // Reads the static flag that ScooterInformationActivity.hideAdsIfPurchased sets; it is
        // false until a completed purchase is seen in this process.
        return ScooterInformationActivity.adsRemoved;
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                LOCATION_REQUEST);
    }

    /** Decodes a drawable resource, scaled down by sampleSize (1 keeps it whole). */
    public static Bitmap loadBitmap(Context context, int sampleSize, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes half the width and half the height, a quarter of the pixels;
        // values below 1 act as 1.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /** Saves the map image as cache/share/trip_<id>.png and offers it to the share sheet. */
    public static void saveShareImage(Context context, Bitmap image, Trip trip) {
        // The name depends only on the trip id, so sharing the same trip again overwrites the
        // earlier file.
        File file = shareFile(context, "trip_" + trip.id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure ends the method quietly, and nothing is shared.
            return;
        }
        share(context, file, "image/png", trip);
    }

    /** Writes the trip's GPS fixes as a GPX track (cache/share/trip_<id>.gpx) and shares it. */
    public static void shareTrip(Context context, Trip trip) {
        File file = shareFile(context, "trip_" + trip.id + ".gpx");
        // GPX times are written in UTC with a literal Z, and Locale.US keeps the digits and
        // decimal point fixed whatever the device locale.
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" creator=\"m365tools\""
                    + " xmlns=\"http://www.topografix.com/GPX/1/1\">\n<trk><name>" + escape(trip.Name)
                    + "</name><trkseg>\n");
            // Each fix becomes one track point, in list order, with latitude and longitude to
            // seven decimals and elevation to one.
            for (LocationDAO l : trip.locations) {
                out.write(String.format(Locale.US, "<trkpt lat=\"%.7f\" lon=\"%.7f\"><ele>%.1f</ele><time>%s</time></trkpt>\n",
                        l.Latitude, l.Longitude, l.Altitude, time.format(new Date(l.Timestamp))));
            }
            out.write("</trkseg></trk>\n</gpx>\n");
        } catch (IOException e) {
            return;
        }
        share(context, file, "application/gpx+xml", trip);
    }

    private static String escape(String text) {
        // The ampersand is replaced first so the entities added for < and > are not escaped again;
        // a null name becomes empty.
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static File shareFile(Context context, String name) {
        File dir = new File(context.getCacheDir(), "share");
        // Creates the share directory on first use; when it already exists, the call changes
        // nothing.
        dir.mkdirs();
        return new File(dir, name);
    }

    private static void share(Context context, File file, String type, Trip trip) {
        // getUriForFile throws IllegalArgumentException unless the provider under SHARE_AUTHORITY
        // covers the cache share directory.
        Uri uri = FileProvider.getUriForFile(context, SHARE_AUTHORITY, file);
        // The read grant lets the app picked in the chooser open the content URI without any
        // storage permission of its own.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(type)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_SUBJECT, trip.Name)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

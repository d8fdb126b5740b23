/*
 * Handles a tap on the trip map: finds the recorded sample whose first location lies nearest the
 * tapped point, highlights it on the line chart and places one accent-coloured marker there whose
 * snippet gives time and distance since the trip's first sample. Every read and write goes through
 * the activity from routeDrawTask.activityRef.get(), including trip, firstScooter, mLineChart,
 * googleMap and markerCache. A tap changes nothing when no sample has a location.
 */
package dalvik.app.support;

import android.location.Location;
import android.widget.FrameLayout;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.MapsActivity;
import app.selrovo.m365tools.ScooterUtils;
import app.selrovo.m365tools.utils.LineChartElement;
import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.android.material.R;
import com.mikepenz.iconics.IconicsColorInt;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.community.material.CommunityMaterial;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class NearestScooterMapClickListener implements GoogleMap.OnMapClickListener {
    public final MapsActivity.RouteDrawTask routeDrawTask;

    public NearestScooterMapClickListener(MapsActivity.RouteDrawTask routeDrawTask) {
        this.routeDrawTask = routeDrawTask;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        MapsActivity.RouteDrawTask task = this.routeDrawTask;
        Objects.requireNonNull(task);
        // Both Location objects serve only for distanceTo, which uses latitude and longitude; the
        // sample object is reused for every candidate instead of allocating one per sample.
        Location interesting = new Location(StringDecoder.decode(-8577402678892893213L));
        interesting.setLatitude(latLng.latitude);
        interesting.setLongitude(latLng.longitude);
        Location sample = new Location(StringDecoder.decode(-8577402704662696989L));
        // Starting at Float.MAX_VALUE makes any real distance the first match; the strict
        // less-than keeps the earliest sample on ties, so distances 40, 25, 25 pick the second
        // sample.
        float nearestDistance = Float.MAX_VALUE;
        ScooterDAO nearestScooter = null;

        // pick the sample whose first location is closest to the clicked point
        for (ScooterDAO s : task.activityRef.get().trip.data) {
            // Samples with no locations are skipped; if every sample is skipped, nearestScooter
            // stays null and the method returns below.
            if (s.locations.size() > 0) {
                sample.setLatitude(s.locations.get(0).Latitude);
                sample.setLongitude(s.locations.get(0).Longitude);
                float distance = interesting.distanceTo(sample);
                if (distance < nearestDistance) {
                    nearestScooter = s;
                    nearestDistance = distance;
                }
            }
        }

        if (nearestScooter == null) {
            return;
        }

        // The sample becomes a chart entry for the DISTANCE metric; only its x value is used, to
        // locate the point to highlight.
        Entry newValueToAdd = (ScooterPoint) ScooterUtils.createPoint(nearestScooter, this.routeDrawTask.activityRef.get().firstScooter, this.routeDrawTask.activityRef.get().trip, ScooterUtils.Metric.DISTANCE);
        LineChartElement lineChart = this.routeDrawTask.activityRef.get().mLineChart;
        float newValue = newValueToAdd.getX();
        // When the chart holds no values yet, the highlight is cleared instead.
        lineChart.highlightValue(lineChart.getData().getEntryCount() <= 0 ? null : new Highlight(newValue, Float.NaN, 0), true);
        if (nearestScooter.locations.size() > 0) {
            LocationDAO firstLocation = nearestScooter.locations.get(0);

            // Mileage since the trip's first sample, scaled by the trip factor and the unit speed
            // factor, then divided by 1000; a difference of 2500 with both factors 1 gives 2.5.
            float mileageUsed = (nearestScooter.getTotalMileage() - this.routeDrawTask.activityRef.get().firstScooter.getTotalMileage()) * this.routeDrawTask.activityRef.get().trip.getSpeedMultiplicationFactor();
            float kmDriven = mileageUsed * ScooterUtils.getSpeedFactor() / (float)1000;
            // Milliseconds between the two sample timestamps; divided by 1000 before
            // formatDuration, so 95000 ms is passed as 95.
            long timeElapsed = nearestScooter.getTimestamp() - this.routeDrawTask.activityRef.get().firstScooter.getTimestamp();
            Date date = new Date(timeElapsed);
            SimpleDateFormat dateFormat = ScooterUtils.dateFormat(StringDecoder.decode(-8577402365360280605L));
            dateFormat.format(date);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new com.google.android.gms.maps.model.LatLng(firstLocation.Latitude, firstLocation.Longitude));
            StringBuilder snippetBuilder = new StringBuilder().append(StringDecoder.decode(-8577402404014986269L))
                    .append(ScooterUtils.formatDuration(timeElapsed / (long)1000)).append(StringDecoder.decode(-8577402412604920861L));
            // Distance is formatted with the default locale, followed by the DISTANCE unit label.
            String markerSnippet = snippetBuilder.append(String.format(Locale.getDefault(), StringDecoder.decode(-8577402425489822749L),
                    new Object[]{kmDriven, ScooterUtils.getLabel(ScooterUtils.Metric.DISTANCE)})).toString();
            markerOptions.snippet(markerSnippet);
            markerOptions.title(nearestScooter.buildTripSummary(this.routeDrawTask.activityRef.get().trip.Name, this.routeDrawTask.activityRef.get().trip));
            IconicsDrawable iconDrawable = new IconicsDrawable(this.routeDrawTask.activityRef.get());
            iconDrawable.icon(CommunityMaterial.Icon2.cmd_map_marker);
            // The marker colour follows the current theme's colorAccent.
            int resourceId = App.resolveThemeColor(this.routeDrawTask.activityRef.get(), R.attr.colorAccent);
            iconDrawable.color(new IconicsColorInt(resourceId));
            iconDrawable.size(ShortIdSupplier.INSTANCE);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconDrawable.toBitmap()));
            // Only one tap marker exists at a time: the previous one is removed before the new one
            // replaces it in markerCache, so repeated taps don't pile up markers.
            if (this.routeDrawTask.activityRef.get().markerCache != null) {
                this.routeDrawTask.activityRef.get().markerCache.remove();
            }

            this.routeDrawTask.activityRef.get().markerCache = this.routeDrawTask.activityRef.get().googleMap.addMarker(markerOptions);
            Marker marker = this.routeDrawTask.activityRef.get().markerCache;
            Objects.requireNonNull(marker);

            // Opens the title and snippet popup right away instead of waiting for a tap on the
            // marker.
            marker.showInfoWindow();

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            ((FrameLayout)this.routeDrawTask.activityRef.get().findViewById(2131362215)).getHeight();
            this.routeDrawTask.activityRef.get().googleMap.getCameraPosition();
            new LatLng(this.routeDrawTask.activityRef.get().startMarker.getPosition().latitude, this.routeDrawTask.activityRef.get().startMarker.getPosition().longitude);
            builder.include(new LatLng(this.routeDrawTask.activityRef.get().startMarker.getPosition().latitude, this.routeDrawTask.activityRef.get().startMarker.getPosition().longitude));
            builder.include(new LatLng(this.routeDrawTask.activityRef.get().finishMarker.getPosition().latitude, this.routeDrawTask.activityRef.get().finishMarker.getPosition().longitude));
        }
    }
}

/*
 * Supplies the contents of a map marker's info window: a vertical layout holding the marker title
 * in bold black and the snippet in grey, both centred.
 */
package dalvik.app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.selrovo.m365tools.MapsActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    // <editor-fold defaultstate="collapsed" desc="Fields">
    public final MapsActivity.RouteDrawTask holder;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public MarkerInfoWindowAdapter(MapsActivity.RouteDrawTask holder) {
        this.holder = holder;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Implementation">

    @Override
    public View getInfoContents(Marker marker) {
        // A new layout is built on every call, and the activity is fetched from the reference
        // again for each view.
        LinearLayout info = new LinearLayout(holder.activityRef.get());
        info.setOrientation(1);
        TextView title = new TextView(holder.activityRef.get());
        // -16777216 is opaque black in ARGB; gravity 17 is Gravity.CENTER and style 1 is bold.
        title.setTextColor(-16777216);
        title.setGravity(17);
        title.setTypeface(null, 1);
        title.setText(marker.getTitle());
        TextView snippet = new TextView(holder.activityRef.get());
        snippet.setTextColor(-7829368);
        snippet.setGravity(17);
        snippet.setText(marker.getSnippet());
        info.addView(title);
        info.addView(snippet);
        return info;
    }

    /**
     * Returning null makes the map keep its default window frame and ask getInfoContents for the
     * inner view.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }
    // </editor-fold>
}

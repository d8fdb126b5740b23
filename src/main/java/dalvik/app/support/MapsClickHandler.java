/*
 * Chart selection listener that holds a RouteDrawTask; both callbacks have empty bodies, so
 * selecting a chart entry or clearing the selection changes nothing here.
 */
package dalvik.app.support;

import app.selrovo.m365tools.MapsActivity;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class MapsClickHandler implements OnChartValueSelectedListener {
    public final MapsActivity.RouteDrawTask listener;

    public MapsClickHandler(MapsActivity.RouteDrawTask listener) {
        this.listener = listener;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}

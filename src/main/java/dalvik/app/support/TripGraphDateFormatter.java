/*
 * Formats chart axis values, read as seconds after the holder's timestampMillis, as date text.
 */
package dalvik.app.support;

import app.selrovo.m365tools.adapter.TripGraphAdapter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TripGraphDateFormatter implements IAxisValueFormatter {

    public final TripGraphAdapter.ViewHolder holder;

    public TripGraphDateFormatter(TripGraphAdapter.ViewHolder holder) {

        this.holder = holder;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The cast truncates value before scaling, so 90.7 adds 90000 ms. Each call builds a new
        // SimpleDateFormat with the default locale.
        return new SimpleDateFormat(TokenPattern.quote(EncodedStrings.decode(-8577388187673236509L))).format(new Date(holder.timestampMillis + (long) value * 1000L));
    }
}

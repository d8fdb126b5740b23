package dalvik.app.support;

import app.selrovo.m365tools.utils.LineChartElement;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * X labels of a trip chart: the x value is seconds after the chart's first sample, shown as the
 * clock time of that moment.
 */
public final class DateValueFormatter implements IAxisValueFormatter {
    public final LineChartElement chart;
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public DateValueFormatter(LineChartElement chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(new Date(chart.timestamp + (long) value * 1000L));
    }
}

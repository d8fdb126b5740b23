package dalvik.app.support;

import app.selrovo.m365tools.utils.ScooterDAO;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart point made from a recorded scooter sample, which it keeps as the entry's data.
 */
public final class ScooterPoint extends Entry {
    public ScooterPoint(float x, float y, ScooterDAO sample) {
        super(x, y, sample);
    }
}

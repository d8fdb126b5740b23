/*
 * Chart point that keeps, besides its x and y values, the ScooterDAO record it came from, readable
 * through getScooterDao.
 */
package app.selrovo.m365tools.utils;

import com.github.mikephil.charting.data.Entry;

public class GraphChartEntry extends Entry {

    ScooterDAO scooterDao;

    public final ScooterDAO getScooterDao() {
        return this.scooterDao;
    }

    public GraphChartEntry(float x, float y, ScooterDAO scooterDao) {
        super(x, y);
        this.scooterDao = scooterDao;
    }
}

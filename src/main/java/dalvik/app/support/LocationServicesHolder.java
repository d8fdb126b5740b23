/*
 * Keeps the ContentResolver and LocationManager passed to it in final fields, on a class marked
 * for API level 19.
 */
package dalvik.app.support;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.location.LocationManager;

@TargetApi(value = 19)
public class LocationServicesHolder {

    public final ContentResolver resolver;
    public final LocationManager locationManager;

    public LocationServicesHolder(ContentResolver contentResolver, LocationManager locationManager) {
        this.resolver = contentResolver;
        this.locationManager = locationManager;
    }
}

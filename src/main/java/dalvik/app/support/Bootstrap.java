package dalvik.app.support;

import android.app.Application;

import com.mikepenz.iconics.Iconics;

/** Start-up of the icon library (Iconics) that the screens' icon views need. */
public final class Bootstrap {

    public static final Bootstrap instance = new Bootstrap();

    private Bootstrap() {
    }

    public static void attach(Application application) {
        Iconics.init(application);
    }
}

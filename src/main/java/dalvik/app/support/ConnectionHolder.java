package dalvik.app.support;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

/**
 * Holds a {@link Context} together with a {@link StateSource}.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class ConnectionHolder {

    /**
     * Both fields are final and set only in the constructor; neither argument is checked for null.
     */
    public final Context context;
    public final StateSource listener;

    /**
     * Creates a {@link ConnectionHolder} which wraps a {@link StateSource}.
     *
     * @param appContext   the context to hold
     * @param bleConnector the state source to hold
     */
    public ConnectionHolder(final Context appContext, final StateSource bleConnector) {
        context = appContext;
        listener = bleConnector;
    }

}

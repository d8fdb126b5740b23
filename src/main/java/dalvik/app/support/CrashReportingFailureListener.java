/*
 * Sends each task failure it receives to Firebase Crashlytics as a recorded non-fatal exception,
 * through one shared instance; a null exception throws before anything is recorded.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashReportingFailureListener implements OnFailureListener {
    public static final CrashReportingFailureListener INSTANCE = new CrashReportingFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(exception);
    }

}

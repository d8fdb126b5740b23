// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here).
// Nothing is sent anywhere: the current screen is kept in memory and written to the log.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;
    private String screenName;
    private String screenClass;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Like the SDK: main thread only, a non-null activity, and a repeat of the same screen is dropped. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG, "setCurrentScreen must be called from the main thread");
            return;
        }
        if (activity == null) {
            Log.w(TAG, "setCurrentScreen must be called with a non-null activity");
            return;
        }
        String name = screenName != null ? screenName : activity.getClass().getSimpleName();
        String cls = screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
        if (name.equals(this.screenName) && cls.equals(this.screenClass)) {
            return;
        }
        this.screenName = name;
        this.screenClass = cls;
        Log.d(TAG, "Current screen: " + name + " (" + cls + ")");
    }
}

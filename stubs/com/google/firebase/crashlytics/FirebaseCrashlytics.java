// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here).
// Non-fatal reports carry the user id and custom keys like the SDK's; "sending" one means writing
// it to the log, and while collection is off reports wait on the device as the SDK's do.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_KEYS = 64;
    private static final int MAX_VALUE_LENGTH = 1024;
    private static final int MAX_HELD_REPORTS = 8;
    private static FirebaseCrashlytics instance;
    private final Map<String, String> customKeys = new TreeMap<>();
    private final List<String> heldReports = new ArrayList<>();
    private String userId = "";
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        String report = "Non-fatal for user '" + userId + "' keys " + customKeys + ": "
                + Log.getStackTraceString(throwable);
        if (collectionEnabled) {
            Log.w(TAG, report);
        } else if (heldReports.size() < MAX_HELD_REPORTS) {
            heldReports.add(report);
        }
    }

    public synchronized void setCustomKey(String key, String value) {
        if (key == null) {
            throw new NullPointerException("Custom attribute key must not be null.");
        }
        if (!customKeys.containsKey(key) && customKeys.size() >= MAX_KEYS) {
            Log.w(TAG, "Exceeded maximum number of custom attributes (" + MAX_KEYS + ")");
            return;
        }
        String text = value == null ? "" : value.trim();
        customKeys.put(key, text.length() > MAX_VALUE_LENGTH ? text.substring(0, MAX_VALUE_LENGTH) : text);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }

    /** Turning collection on sends the reports held while it was off. */
    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        if (enabled) {
            for (String report : heldReports) {
                Log.w(TAG, report);
            }
            heldReports.clear();
        }
    }
}

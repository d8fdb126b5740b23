// Stand-in for com.google.firebase.database.Query (firebase-database, not served here): reads the
// in-memory store of FirebaseDatabase at this location.
package com.google.firebase.database;

import android.os.SystemClock;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Calls the listener once, on the main thread, with the data stored here at that time. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.mainThread.postAtTime(() -> {
            String key = path.isEmpty() ? null : path.get(path.size() - 1);
            listener.onDataChange(new DataSnapshot(key, database.read(path)));
        }, listener, SystemClock.uptimeMillis());
    }

    /** A listener removed before its call is due is never called (the token is the listener). */
    public void removeEventListener(ValueEventListener listener) {
        database.mainThread.removeCallbacksAndMessages(listener);
    }

    /** The whole store is local, so it is always in sync; the request is accepted as is. */
    public void keepSynced(boolean keepSynced) {
    }
}

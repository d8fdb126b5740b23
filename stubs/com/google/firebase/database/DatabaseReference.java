// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served here):
// a location in the in-memory store of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** Stores the value here (null removes it); the write is local, so the task is already done. */
    public Task<Void> setValue(Object value) {
        database.write(path, FirebaseDatabase.normalize(value));
        return Tasks.forResult(null);
    }
}

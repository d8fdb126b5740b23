// Stand-in for com.google.firebase.database.DatabaseError (firebase-database, not served here).
// The in-memory store never cancels a listener, so none is made; callers only receive the type.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}

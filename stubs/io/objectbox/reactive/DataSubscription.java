// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see BoxStore).
package io.objectbox.reactive;

/** An observer's subscription; cancel stops its deliveries. */
public interface DataSubscription {
    void cancel();
}

// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see BoxStore).
package io.objectbox.reactive;

/** A task that a Scheduler runs with one value. */
public interface RunWithParam<T> {
    void run(T param);
}

// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see BoxStore).
package io.objectbox.reactive;

/** Runs a subscription's deliveries, e.g. on a looper's thread. */
public interface Scheduler {
    <T> void run(RunWithParam runnable, T param);
}

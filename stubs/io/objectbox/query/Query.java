// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see io.objectbox.BoxStore).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.Comparator;
import java.util.List;

/** A built query: its entities in the query's order. */
public class Query<T> {
    private final Box<T> box;
    private final Comparator<T> order;

    Query(Box<T> box, Comparator<T> order) {
        this.box = box;
        this.order = order;
    }

    public List<T> find() {
        List<T> result = box.getAll();
        result.sort(order);
        return result;
    }

    /** Subscribes to the results: observers get them now and after each change to the box. */
    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(box.getStore(), box.getEntityClass(), this::find);
    }
}

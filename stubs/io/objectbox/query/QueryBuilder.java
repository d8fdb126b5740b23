// Stands in for ObjectBox's Java API (objectbox-java): its native library is not served for Arm, so the app
// runs on this plain store instead (rows in memory, one data file; see io.objectbox.BoxStore).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.lang.reflect.Field;
import java.util.Comparator;

/** Builds a query over all of a box's entities; each order call sorts by one more property. */
public class QueryBuilder<T> {
    private final Box<T> box;
    private Comparator<T> order = (a, b) -> 0;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    /** Sorts by the property's value, largest first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public QueryBuilder<T> orderDesc(Property<T> property) {
        Field field = Box.field(box.getEntityClass(), property.name);
        Comparator<T> byValue = Comparator.comparing(entity -> {
            try {
                return (Comparable) field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, Comparator.nullsFirst(Comparator.naturalOrder()));
        order = order.thenComparing(byValue.reversed());
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, order);
    }
}

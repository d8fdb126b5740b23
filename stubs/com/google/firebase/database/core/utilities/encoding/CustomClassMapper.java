// Stand-in for the Firebase Realtime Database's CustomClassMapper (firebase-database, not served
// here): converts a stored plain value (String, Boolean, Long, Double, Map, List) to the asked class.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;

/**
 * Converts numbers to Long, Integer or Double and passes through values already of the class;
 * unlike the real mapper, which fills a custom class's fields from a Map, this throws instead.
 */
public class CustomClassMapper {
    private CustomClassMapper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        Class<?> boxed = type;
        if (type == boolean.class) {
            boxed = Boolean.class;
        } else if (type == long.class) {
            boxed = Long.class;
        } else if (type == int.class) {
            boxed = Integer.class;
        } else if (type == double.class) {
            boxed = Double.class;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (boxed == Long.class) {
                return (T) Long.valueOf(number.longValue());
            } else if (boxed == Integer.class && number.longValue() == number.intValue()) {
                return (T) Integer.valueOf(number.intValue());
            } else if (boxed == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
        }
        if (boxed.isInstance(value)) {
            return (T) value;
        }
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                + " to " + type.getName());
    }
}

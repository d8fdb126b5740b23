// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, not served here):
// the data at one location of the in-memory store when it was read.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    /** Children in Firebase key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /** Plain Java values as the SDK gives them: a leaf, a HashMap, or a List for keys 0..n-1. */
    public Object getValue() {
        return toPlain(node);
    }

    private static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> children = (Map<?, ?>) node;
        Map<String, Object> map = new HashMap<>();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            Object value = toPlain(entry.getValue());
            map.put((String) entry.getKey(), value);
            list.add(value);
        }
        for (int i = 0; i < list.size(); i++) {
            if (!map.containsKey(String.valueOf(i))) {
                return map;
            }
        }
        return list;
    }
}

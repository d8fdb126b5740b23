package dalvik.app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The app's key-value settings store: values keep their type (boolean, int, long, float, string)
 * in one SharedPreferences file. init(context).build() opens it once per process.
 */
public class KeyValueStore {

    static SharedPreferences store;

    public static Builder init(Context context) {
        return new Builder(context.getApplicationContext());
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = store == null ? null : store.getAll().get(key);
        // A double is stored as its text (SharedPreferences has no double).
        if (defaultValue instanceof Double && value instanceof String) {
            return (T) Double.valueOf((String) value);
        }
        return value == null ? defaultValue : (T) value;
    }

    public static <T> T get(String key) {
        return get(key, null);
    }

    public static boolean put(String key, Object value) {
        SharedPreferences.Editor editor = store.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        return editor.commit();
    }

    public static boolean putFloat(String key, float value) {
        return put(key, value);
    }

    /** Removes every stored setting. */
    public static boolean deleteAll() {
        return store.edit().clear().commit();
    }

    /** True once build() has opened the store. */
    public static boolean isBuilt() {
        return store != null;
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public void build() {
            store = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        }
    }
}

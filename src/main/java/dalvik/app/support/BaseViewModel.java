package dalvik.app.support;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A ViewModel with a bag of tagged objects (the view model's coroutine scope is kept there); the
 * Closeable ones are closed when the view model is cleared. The served androidx ViewModel keeps
 * its own bag package-private.
 */
public abstract class BaseViewModel extends ViewModel {
    private final Map<String, Object> tags = new HashMap<>();
    private volatile boolean cleared = false;

    @SuppressWarnings("unchecked")
    public <T> T getTag(String key) {
        synchronized (tags) {
            return (T) tags.get(key);
        }
    }

    /**
     * Stores the value unless the key already has one, and returns what is stored. A value set
     * after the view model was cleared is closed at once.
     */
    @SuppressWarnings("unchecked")
    public <T> T setTagIfAbsent(String key, T newValue) {
        T previous;
        synchronized (tags) {
            previous = (T) tags.get(key);
            if (previous == null) {
                tags.put(key, newValue);
            }
        }
        T result = previous == null ? newValue : previous;
        if (cleared) {
            closeQuietly(result);
        }
        return result;
    }

    @Override
    protected void onCleared() {
        cleared = true;
        synchronized (tags) {
            for (Object value : tags.values()) {
                closeQuietly(value);
            }
        }
    }

    private static void closeQuietly(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}

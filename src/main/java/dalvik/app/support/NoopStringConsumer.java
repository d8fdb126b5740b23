/*
 * Lifecycle observer that casts each change to String and otherwise ignores it, so a non-String
 * value throws ClassCastException.
 */
package dalvik.app.support;

import androidx.lifecycle.Observer;

public final class NoopStringConsumer implements Observer {
    public static final NoopStringConsumer INSTANCE = new NoopStringConsumer();

    @Override
    public final void onChanged(Object value) {
        String strval = (String) value;
    }
}

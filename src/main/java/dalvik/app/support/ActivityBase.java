package dalvik.app.support;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * AppCompatActivity that tells listeners when its context is available: in onCreate, before
 * super.onCreate, so work done there (injection) is complete before the subclass's onCreate body.
 * The served androidx activity 1.1.0 has no such listeners.
 */
public abstract class ActivityBase extends AppCompatActivity {
    private final Set<LifecycleCallback> contextListeners = new CopyOnWriteArraySet<>();
    private volatile Context availableContext;

    /**
     * A listener added after the context became available is called at once.
     */
    public final void addOnContextAvailableListener(LifecycleCallback listener) {
        Context context = availableContext;
        if (context != null) {
            listener.onAttach(context);
        }
        contextListeners.add(listener);
    }

    public final void removeOnContextAvailableListener(LifecycleCallback listener) {
        contextListeners.remove(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        availableContext = this;
        for (LifecycleCallback listener : contextListeners) {
            listener.onAttach(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        availableContext = null;
    }
}

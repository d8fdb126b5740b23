package dalvik.app.support;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an activity's retained component in a view model of that activity, so it survives
 * configuration changes and is released when the activity finishes.
 */
public final class LazyComponentProvider implements GeneratedComponent {
    private final ComponentActivity activity;
    private volatile ActivityRetainedComponentBase component;
    private final Object lock = new Object();

    public LazyComponentProvider(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // ViewModelFactory builds the holder (and the component) only when the store
                    // has none yet.
                    component = new ViewModelProvider(activity, new ViewModelFactory(this, activity))
                            .get(ViewModelHolder.class).component;
                }
            }
        }
        return component;
    }

    /**
     * Implemented by the application component: starts a new activity-retained component.
     */
    public interface ComponentBuilderEntryPoint {
        ComponentBuilder newActivityRetainedBuilder();
    }

    /**
     * Holds the retained component in the activity's view-model store.
     */
    public static final class ViewModelHolder extends ViewModel {
        public final ActivityRetainedComponentBase component;

        public ViewModelHolder(ActivityRetainedComponentBase component) {
            this.component = component;
        }

        @Override
        protected void onCleared() {
            super.onCleared();
            ((ListenerRegistry) component.getListenerSet()).dispatchOnCleared();
        }
    }

    /**
     * The retained component's lifecycle; listeners may only be added until it is cleared.
     */
    public static final class ListenerRegistry implements ListenerSet {
        private final List<Runnable> listeners = new ArrayList<>();
        private boolean cleared = false;

        @Override
        public synchronized void addOnClearedListener(Runnable listener) {
            if (cleared) {
                throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared. This can happen when posting to the Main thread from a background thread, which is not supported.");
            }
            listeners.add(listener);
        }

        @Override
        public synchronized void removeOnClearedListener(Runnable listener) {
            if (cleared) {
                throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared. This can happen when posting to the Main thread from a background thread, which is not supported.");
            }
            listeners.remove(listener);
        }

        void dispatchOnCleared() {
            List<Runnable> toRun;
            synchronized (this) {
                cleared = true;
                toRun = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Runnable listener : toRun) {
                listener.run();
            }
        }
    }
}

package dalvik.app.support;

/**
 * Lifecycle of an activity-retained component: its listeners run once, when the component's
 * view model is cleared (the activity finishes for good, not on a configuration change).
 */
public interface ListenerSet {
    void addOnClearedListener(Runnable listener);

    void removeOnClearedListener(Runnable listener);
}

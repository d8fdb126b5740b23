/*
 * Lazily builds and caches one component per activity. The first call to generatedComponent checks
 * that the application implements GeneratedComponent, takes the activity-retained component from
 * the provider made in the constructor, and builds the activity component from it. Later calls
 * return the cached object.
 */
package dalvik.app.support;

import android.app.Activity;

import androidx.activity.ComponentActivity;

/**
 * Builds an activity's component, once, from the activity-retained component of that activity.
 */
public final class ComponentManager implements GeneratedComponent {
    private final Activity activity;
    private final LazyComponentProvider retainedComponentProvider;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built component
     * written by another thread.
     */
    private volatile Object component;
    private final Object lock = new Object();

    public ComponentManager(Activity activity) {
        this.activity = activity;
        this.retainedComponentProvider = new LazyComponentProvider((ComponentActivity) activity);
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // Checked again under the lock so that two threads passing the first check
                // together build only one component.
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        if (!(activity.getApplication() instanceof GeneratedComponent)) {
            throw new IllegalStateException("The activity's application must extend BaseApplication to hold the component, found: "
                    + activity.getApplication().getClass());
        }
        ActivityRetainedComponentBase retained = (ActivityRetainedComponentBase) retainedComponentProvider.generatedComponent();
        return retained.newActivityComponentBuilder().activity(activity).build();
    }
}

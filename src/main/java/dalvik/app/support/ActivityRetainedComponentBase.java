package dalvik.app.support;

/**
 * Component that lives as long as an activity's view-model store, across configuration changes.
 */
public abstract class ActivityRetainedComponentBase {
    public abstract ActivityComponentBuilderBase newActivityComponentBuilder();

    public abstract ListenerSet getListenerSet();
}

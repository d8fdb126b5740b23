package dalvik.app.support;

/**
 * Builds one activity-retained component.
 */
public interface ComponentBuilder {
    ActivityRetainedComponentBase build();
}

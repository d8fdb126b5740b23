package dalvik.app.support;

/**
 * Implemented by the application and by the activities that hold a generated component: returns
 * that component, built on first request.
 */
public interface GeneratedComponent {
    Object generatedComponent();
}

/*
 * Shared singleton whose get method returns a new PermissiveSettings on every call.
 */
package dalvik.app.support;

public final class ViewModelFactoryProvider implements Observer2 {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    @Override
    public Object get() {
        return new PermissiveSettings();
    }
}

package dalvik.app.support;

/**
 * Module with no state; AppComponent keeps the instance and requires it when it makes the
 * Bluetooth client.
 */
public final class EmptyHolder {
}

package dalvik.app.support;

/**
 * Declares no members beyond those of ValueSupplier<T>.
 */
public interface Observer2<T> extends ValueSupplier<T> {
}

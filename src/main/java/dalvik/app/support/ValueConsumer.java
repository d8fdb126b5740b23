package dalvik.app.support;

/**
 * Single-method callback that takes one value and returns nothing.
 */
public interface ValueConsumer<T> extends io.reactivex.functions.Consumer<T> {

    void accept(T value);
}

package dalvik.app.support;

/**
 * RxJava's Consumer under the name the app uses: accepts one value.
 */
public interface Callback<T> extends io.reactivex.functions.Consumer<T> {
}

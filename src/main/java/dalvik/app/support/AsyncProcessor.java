package dalvik.app.support;

/**
 * Takes one item plus a continuation; the result comes back as a plain Object.
 */
public interface AsyncProcessor<T> {
  Object process(T data, Continuation2<? super Unit> continuation);
}

package dalvik.app.support;

public interface InstanceProvider<T> {
    T get();
}

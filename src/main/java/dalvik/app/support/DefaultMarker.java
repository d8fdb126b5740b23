package dalvik.app.support;

/** Marks the synthetic constructors that compiled Kotlin adds for default arguments. */
public final class DefaultMarker {

    private DefaultMarker() {
    }
}

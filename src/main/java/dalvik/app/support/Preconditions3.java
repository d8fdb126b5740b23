package dalvik.app.support;

/** Null checks and string helpers that compiled Kotlin code calls (kotlin.jvm.internal.Intrinsics under other names). */
public final class Preconditions3 {

    private Preconditions3() {
    }

    public static void checkParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkParam(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkParam(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkParam(value, name);
    }

    public static void checkResult(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkResult(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkResult(value, expression);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    /** A lateinit property read before it was set. */
    public static void fail(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static String concatWith(String text, Object value) {
        return text + value;
    }

    public static String stringPlus(String text, Object value) {
        return text + value;
    }
}

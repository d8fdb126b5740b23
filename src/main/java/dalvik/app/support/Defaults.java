/*
 * Holds one integer constant, INITIAL_STATE, set to zero.
 */
package dalvik.app.support;

public final class Defaults {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }
}

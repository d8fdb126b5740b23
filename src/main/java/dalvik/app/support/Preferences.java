package dalvik.app.support;

/** The settings store under the name that App uses: the same as {@link KeyValueStore}. */
public final class Preferences extends KeyValueStore {

    private Preferences() {
    }
}

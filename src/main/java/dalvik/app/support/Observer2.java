package dalvik.app.support;

import bleshadow.javax.inject.Provider;

/**
 * Declares no members beyond those of Provider<T>.
 */
public interface Observer2<T> extends Provider<T> {
}

/*
 * Abstract base for versions that can be ordered against each other.
 */
package dalvik.app.support;

public abstract class Version implements Comparable<Version> {
}

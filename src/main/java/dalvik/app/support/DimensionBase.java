/*
 * Empty abstract base type that declares no members of its own.
 */
package dalvik.app.support;

public abstract class DimensionBase {}

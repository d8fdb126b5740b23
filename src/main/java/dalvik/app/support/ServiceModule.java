/*
 * Empty module class. AppComponent's builder creates a default instance when none is set.
 */
package dalvik.app.support;

public final class ServiceModule {}

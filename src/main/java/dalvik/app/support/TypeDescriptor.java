/*
 * Describes a type by its class, its subscriber methods and a parent descriptor.
 */
package dalvik.app.support;

public interface TypeDescriptor {

    Class<?> getType();

    SubscriberMethod[] getMembers();

    TypeDescriptor getParent();
}

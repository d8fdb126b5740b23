/*
 * Declares an empty, deprecated abstract base type with no members.
 */
package dalvik.app.support;

@Deprecated
public abstract class LegacyBase {
}

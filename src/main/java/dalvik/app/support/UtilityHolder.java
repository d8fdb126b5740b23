/*
 * Final class with no members, holding no state or behavior.
 */
package dalvik.app.support;

public final class UtilityHolder {
}

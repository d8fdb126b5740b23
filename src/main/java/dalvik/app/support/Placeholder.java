/*
 * Empty class with no fields, constructors or methods declared.
 */
package dalvik.app.support;

public class Placeholder {
}

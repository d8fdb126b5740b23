/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package dalvik.app.support;

public class PlaceholderModel {}

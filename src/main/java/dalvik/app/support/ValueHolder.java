/*
 * Holds one int, fixed at construction in a final field.
 */
package dalvik.app.support;

public class ValueHolder {
    public final int value;

    public ValueHolder(int i) {
        this.value = i;
    }
}

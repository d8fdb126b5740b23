/*
 * Callback contract: implementers run their work when perform is called.
 */
package dalvik.app.support;

public interface Action {
    public void perform();
}

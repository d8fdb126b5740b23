/*
 * Provider2 whose get builds a new Content from the stored component.
 */
package dalvik.app.support;

public class ValueProvider2 implements Provider2 {
    public final AppComponent2.ActivityComponentImpl component;

    public ValueProvider2(AppComponent2.ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call makes a separate inner Content bound to component.
        return this.component.new Content(null);
    }
}

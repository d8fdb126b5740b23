/*
 * Abstract base whose only shown subclass holds a default Emitter.
 */
package dalvik.app.support;

public abstract class Subscriber {

    public static final class SubscriberImpl extends Subscriber {
        public final Emitter emitter;

        public SubscriberImpl() {
            // Each SubscriberImpl creates its own Emitter.Default, built with a null argument.
            this.emitter = new Emitter.Default(null);
        }
    }
}

/*
 * Consumer that, when handed a Disposable, calls onSuccess on every CompletionListener in the
 * subscribers set. The set is held by reference, not copied.
 */
package dalvik.app.support;

import java.util.Iterator;
import java.util.Set;

public class ClearAllSubscriber implements Consumer {

    public final Set subscribers;

    public ClearAllSubscriber(ListenerRegistry.Handle handle, Set subscribers) {

        this.subscribers = subscribers;
    }

    @Override
    public void accept(Object o) {
        // A non-Disposable argument throws ClassCastException before any listener runs.
        Disposable disposable = (Disposable) o;
        Iterator iterator = this.subscribers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            CompletionListener subscriber = (CompletionListener) iterator.next();
            subscriber.onSuccess();

        }
    }
}

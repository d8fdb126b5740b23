/*
 * Holds back connecting a ConnectableObservable until a set number of observers have subscribed,
 * then connects once and passes onConnect the connection's Disposable. The atomic counter gives
 * each concurrent subscription its own count, so only one of them matches the target.
 */
package dalvik.app.support;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountObservable<T> extends Observable<T> {

    public final ConnectableObservable<? extends T> source;
    public final int requiredCount;
    public final ValueConsumer<? super Disposable> onConnect;

    public final AtomicInteger subscriberCount;

    public RefCountObservable(ConnectableObservable<? extends T> source,
                              int numberOfSubscribers, ValueConsumer<? super Disposable> connect) {
        this.source = source;
        this.requiredCount = numberOfSubscribers;
        this.onConnect = connect;
        this.subscriberCount = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Observer<? super T> subscriber) {
        source.subscribe(subscriber);
        // Each observer is attached before counting, so it is in place when connect starts
        // emission. With requiredCount 2 the second subscriber connects; a third never does, and
        // zero or less never connects.
        int subs = subscriberCount.incrementAndGet();

        if (subs == requiredCount) {
            // connect once the required number of subscribers has arrived
            source.connect(onConnect);
        }
    }
}

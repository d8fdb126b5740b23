/*
 * Publishes the results of an ObjectBox query to callbacks. emitCurrent runs query.find inside a
 * task submitted to the store's O00O00O00O000OO0O0OO and hands the list to one observer. subscribe
 * adds observers to a shared set, and the first observer also opens a single change subscription
 * on the box's entity class, whose callback submits a PlaceholderEmitter. unsubscribe cancels that
 * subscription when the set is empty.
 */
package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ObjectBoxLiveData<T> implements ResultPublisher<List<T>> {
    public final Box<T> box;

    public ResultCallback3<Class<T>> classObserver;
    public final Query<T> query;


    /**
     * Created when the first observer arrives, and cancelled and cleared once the set is empty;
     * both changes happen under this object's lock.
     */
    public ObserverSubscription subscription;

    @Override
    public void emitCurrent(final ResultCallback3<List<T>> observer, Object param) {
        BoxStore store = box.getStore();
        Runnable task = () -> {
            List<T> data = query.find();
            observer.accept(data);
        };
        store.O00O00O00O000OO0O0OO.submit(task);
    }

    @Override
    public void unsubscribe(ResultCallback3<List<T>> observer, Object param) {
        synchronized (this) {
            zzvo.OOOOO0000OOOO00O0O0O(observers, observer);
            if (observers.isEmpty()) {
                ObserverSubscriptionImpl current = (ObserverSubscriptionImpl) subscription;
                current.cancel();
                subscription = null;
            }
        }
    }

    @Override
    public synchronized void subscribe(ResultCallback3<List<T>> observer, Object param) {
        BoxStore store = box.getStore();

        // Built lazily once and reused for every later subscription.
        if (classObserver == null) {
            classObserver = changedEntity -> {
                Runnable task = new PlaceholderEmitter(this);
                store.O00O00O00O000OO0O0OO.submit(task);
            };
        }

        if (observers.isEmpty()) {
            // A subscription left over while the set is empty makes this call fail instead of
            // opening a second one.
            if (subscription != null) {
                throw new IllegalStateException("Existing subscription found");
            }


            ObservableBuilder<T> builder = new ObservableBuilder<T>(store.O0000OOO0O0OOOOO0O0O, box.entityClass, store.O00O00O00O000OO0O0OO);
            builder.onlyChanges = true;
            builder.hasIllegalSingleAndOnlyChanges = true;
            subscription = builder.subscribe(classObserver);
        }
        // Added after the subscription is opened, so an exception above leaves the set unchanged;
        // the set ignores an observer that is already present.
        observers.add(observer);
    }

    public ObjectBoxLiveData(Query<T> query, Box<T> box) {
        this.query = query;
        this.box = box;
    }

    public final Set<ResultCallback3<List<T>>> observers = new CopyOnWriteArraySet<>();
}

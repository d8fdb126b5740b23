/*
 * Emits BleClient results derived from the Bluetooth state, but only when an adapter is present.
 * On subscribe, it turns a once-per-second interval on the given scheduler into a Boolean Single.
 * It does this by filtering the interval with InvertedLongFilter over statusMapper, then applying
 * ObservableWrapper and IsZeroMapper. That Boolean is then flat-mapped into the Bluetooth state
 * stream. Without an adapter, the observer is subscribed and completed at once and receives no
 * items.
 */
package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PurchaseStatusObservable extends Observable<BleClient.Result> {

    public final BluetoothAdapterHolder networkMonitor;
    public final Scheduler scheduler;
    public final Observable<Boolean> retrySource;
    public final StateSource statusMapper;
    public final Observable<BluetoothState.State> statusSource;

    public PurchaseStatusObservable(final BluetoothAdapterHolder networkMonitor, final Observable<BluetoothState.State> statusSource,
    final Observable<Boolean> retrySource, final StateSource statusMapper, final Scheduler scheduler) {
        this.networkMonitor = networkMonitor;
        this.statusSource = statusSource;
        this.retrySource = retrySource;
        this.statusMapper = statusMapper;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final Observer<? super BleClient.Result> observer) {
        if (networkMonitor.hasAdapter()) {
            final Observable timer = Observable.interval(0L, 1L, TimeUnit.SECONDS, scheduler).filter(new InvertedLongFilter(statusMapper));
            final Single networkEnabled = new ObservableWrapper<>(timer).map(new IsZeroMapper());

            final Mapper mapper = new Mapper() {
                @Override
                public Object apply(Object value) {
                    Boolean aBoolean = (Boolean) value;
                    // The state stream is seeded with the adapter's current ON or OFF value, so a
                    // subscriber gets the present state before statusSource emits anything.
                    final Observable flowable = statusSource.startWith(networkMonitor
                            .isBluetoothEnabled() ? BluetoothState.State.ON : BluetoothState.State.OFF).switchMap(new BluetoothStateMapper(retrySource)).distinctUntilChanged();
                    // When the Single yields true, SkipObservable with count 1 drops the first
                    // item, which comes from the seeded state. With false, every item is kept.
                    return aBoolean.booleanValue() ? new SkipObservable<>(flowable, 1L) : flowable;
                }
            };

            // A null observer is rejected before anything is subscribed.
            Objects.requireNonNull(observer, "observer is null");
            try {
                FlatMapSingleObservable.FlatMapObserver flatMapObserver = new FlatMapSingleObservable.FlatMapObserver<>(observer, mapper);
                // onSubscribe runs before the Single is subscribed, so the observer has its handle
                // before any item can reach it.
                observer.onSubscribe(flatMapObserver);
                networkEnabled.subscribe(flatMapObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                zzvo.O00O0O000OO0O0O0OOO0(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
        } else {
            observer.onSubscribe(zzvo.OOO000O00000OO000O0O());
            observer.onComplete();
        }
    }
}

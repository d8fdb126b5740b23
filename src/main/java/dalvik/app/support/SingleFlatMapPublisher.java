package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Waits for one value from the source, maps it to a publisher, and relays everything that
 * publisher emits downstream.
 */
public final class SingleFlatMapPublisher<T, R> extends Flowable<R> {
    public final Mapper<? super T, ? extends Source2<? extends R>> mapper;
    public final Source4<T> source;

    /**
     * One object observes both the single source and the mapped publisher. Its reference holds
     * whichever subscription is current.
     */
    public static final class FlatMapSubscriber<T, R> extends AtomicReference<Disposable2> implements Observer<R>, ResultObserver2<T>, Disposable2 {
        public final Observer<? super R> downstream;
        public final Mapper<? super T, ? extends Source2<? extends R>> mapper;

        public FlatMapSubscriber(Observer<? super R> actual, Mapper<? super T, ? extends Source2<? extends R>> mapper2) {
            this.downstream = actual;
            this.mapper = mapper2;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable2) get());
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // replace lets the inner publisher's subscription overwrite the source's one without
            // disposing it.
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onNext(R t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onSuccess(T t) {
            Source2 next;
            try {
                Object nextPublisher = this.mapper.apply(t);
                // A null publisher reaches downstream as an error, just as a throwing mapper does.
                Objects.requireNonNull(nextPublisher, "The mapper returned a null Publisher");
                next = (Source2) nextPublisher;
            } catch (Throwable e) {
                zzvo.O00O0O000OO0O0O0OOO0(e);
                this.downstream.onError(e);
                return;
            }
            // Subscribing with this same object routes the inner events through onNext, onError
            // and onComplete.
            next.subscribe(this);
        }
    }

    public SingleFlatMapPublisher(Source4<T> source4, Mapper<? super T, ? extends Source2<? extends R>> mapper2) {
        this.source = source4;
        this.mapper = mapper2;
    }

    @Override
    public void subscribeActual(Observer<? super R> s) {
        FlatMapSubscriber<T, R> parent = new FlatMapSubscriber<>(s, this.mapper);
        // Downstream receives the subscriber before the source starts, so it can dispose early.
        s.onSubscribe(parent);
        this.source.subscribe(parent);
    }
}

package dalvik.app.support;

import java.util.concurrent.TimeUnit;

public final class TimedRequestConsumer implements ValueConsumer {
    public final ScooterSession session;
    public final ButtonController.PressListener pressListener;

    public TimedRequestConsumer(ScooterSession scooterSession, ButtonController.PressListener pressListener) {
        this.session = scooterSession;
        this.pressListener = pressListener;
    }

    @Override
    public final void accept(Object obj) {
        ScooterSession scooterSession = this.session;
        ButtonController.PressListener listener = this.pressListener;
        EventStream stream = (EventStream) obj;
        Preconditions3.checkNotNullParameter(scooterSession, "this$0");
        Preconditions3.checkNotNullParameter(listener, "$onPressButtonListener");
        Preconditions3.checkNotNullParameter(listener, "onPressButtonListener");
        try {
            CounterRef counter = new CounterRef();
            EventStream ticks = EventStream.interval(1L, 4L, TimeUnit.SECONDS);
            TickLimitPredicate predicate = new TickLimitPredicate(counter);
            EventStream limited = new FilteredStream<>(ticks, predicate);
            PressTickConsumer onTick = new PressTickConsumer(scooterSession, counter, listener);
            ValueConsumer<Object> emptyConsumer = Callbacks.EMPTY_CONSUMER;
            Task2 emptyAction = Callbacks.EMPTY_ACTION;
            // onTick is attached before observeOn, so it is not moved onto the main-thread
            // scheduler; only the final callbacks are. Later errors go to
            // Callbacks.ERROR_CONSUMER.
            limited.doOnEach(onTick, emptyConsumer, emptyAction, emptyAction).subscribeOn(BackgroundSchedulers.DEFAULT)
                    .observeOn(MainThreadScheduler.get())
                    .subscribeCallbacks(emptyConsumer, Callbacks.ERROR_CONSUMER, emptyAction, emptyConsumer);
        } catch (Exception e) {
            String.valueOf(e);
        }
    }
}

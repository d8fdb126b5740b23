package dalvik.app.support;

public final class ScalarObservable<T> extends ObservableStream<T> implements ScalarSource<T> {
   public final T value;

   public ScalarObservable(T value) {
      this.value = value;
   }

   @Override
   public T call() {
      return this.value;
   }

   /**
    * The observer receives the disposable before run() delivers the value.
    */
   @Override
   public void subscribeActual(Observer<? super T> observer) {
      ScalarDisposable disposable = new ScalarDisposable<>(observer, this.value);
      observer.onSubscribe(disposable);
      disposable.run();
   }
}

/*
 * Consumer that resets the scan holder to Idle on each value it receives. It pushes an Idle result
 * to scanSubject and posts another to replaySubject, regardless of the ScanRecord passed in.
 */
package dalvik.app.support;

public final class ViewModelInitConsumer implements ValueConsumer {
    public final ScanHolder holder;

    public ViewModelInitConsumer(ScanHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        ScanHolder scanHolder = holder;
        ScanRecord record = (ScanRecord) obj;
        scanHolder.scanSubject.onNext(new ScanResultWrapper.Idle<>());
        scanHolder.replaySubject.postValue(new ScanResultWrapper.Idle<>());
    }
}

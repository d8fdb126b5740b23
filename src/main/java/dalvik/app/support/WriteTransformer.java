/*
 * Adapts a stream of byte-array streams to the write mode of a client-config write. Ordinal 1
 * returns the source unchanged. Ordinal 2 builds the write once, wraps it in a ReferencedSource
 * and a LimitedSource, and flat-maps both outer and inner streams through it. Any other ordinal
 * applies the write directly as an operator.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class WriteTransformer implements StreamTransformer<EventStream<byte[]>, EventStream<byte[]>> {

    public final WriteMode writeType;
    public final BluetoothGattCharacteristic characteristic;
    public final CharacteristicConfig gattWrapper;
    public final byte[] data;

    public WriteTransformer(WriteMode writeMode, BluetoothGattCharacteristic gattCharacteristic, CharacteristicConfig gattCharacteristicWrapper, byte[] value) {
        this.writeType = writeMode;
        this.characteristic = gattCharacteristic;
        this.gattWrapper = gattCharacteristicWrapper;
        this.data = value;
    }

    @Override
    public Source2<EventStream<byte[]>> apply(EventStream<EventStream<byte[]>> source) {
        // Switching on ordinal ties behavior to WriteMode's declaration order; ordinal 0 and any
        // constant past 2 take the default branch.
        switch (this.writeType.ordinal()) {
            case 1:
                return source;
            case 2: {
                // The write is created once per apply call, and every flat-map below reuses it
                // through limitedOperation.
                final Operation writeResetClientConfig = GattClientConfigWriter.writeClientConfig(this.characteristic, this.gattWrapper, this.data);
                EventStream configStream;
                // A FusibleSource hands out its own stream; any other operation is wrapped in
                // OperationToStream.
                if (writeResetClientConfig instanceof FusibleSource) {
                    configStream = ((FusibleSource) writeResetClientConfig).fuse();
                } else {
                    configStream = new OperationToStream<>(writeResetClientConfig);
                }
                Objects.requireNonNull(configStream);
                // One AtomicReference is given to both the holder and the ReferencedSource, so the
                // two work on the same state. LimitedSource then receives the limit 2 and the
                // default callback.
                AtomicReference reference = new AtomicReference<>();
                ReferencedSource.Holder holder = new ReferencedSource.Holder<>(reference);
                ReferencedSource referenced = new ReferencedSource(holder, configStream, reference);
                Callback callback = CallbackHolder.DEFAULT_CALLBACK;
                LimitedSource limited = new LimitedSource<>(referenced, 2, callback);
                final Operation limitedOperation = new WrappedOperation<>(limited);
                Objects.requireNonNull(source);
                // The outer source is first flat-mapped with limitedOperation. Each emitted inner
                // stream is then flat-mapped again with the same operation, filtered by the
                // default predicate.
                EventStream iterable = new FlatMapSource<>(source, limitedOperation).flatMap(new Mapper() {
                    @Override
                    public Object apply(Object obj) {
                        EventStream inner = (EventStream) obj;
                        Operation operation = limitedOperation;
                        Objects.requireNonNull(operation);
                        ValuePredicate<Object> predicate = CallbackHolder.DEFAULT_PREDICATE;
                        FilteredOperation filtered = new FilteredOperation(operation, predicate);
                        Objects.requireNonNull(inner);
                        return new FlatMapSource<>(inner, filtered);
                    }
                });
                return iterable;
            }
            default:
                // Builds a fresh write and applies it to the whole source, without the wrapping
                // used for ordinal 2.
                return GattClientConfigWriter.writeClientConfig(this.characteristic, this.gattWrapper, this.data).apply(source);
        }
    }
}

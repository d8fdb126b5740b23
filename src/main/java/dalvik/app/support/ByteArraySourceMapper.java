/*
 * Mapper that turns an incoming flow into two ordered sources: the converter's own byte[] items
 * first, then the input flow composed through that same converter. The list of both is handed to
 * ConcatStream; the CharacteristicRequest constructor argument is not stored.
 */
package dalvik.app.support;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ByteArraySourceMapper implements Mapper {
    public final Converter transformer;

    public ByteArraySourceMapper(CharacteristicRequest notificationSetupCallable, Converter converter) {
        this.transformer = converter;
    }

    @Override
    public Object apply(Object input) {
        Flowable observable = (Flowable) input;
        Converter converter = this.transformer;
        Flowable[] sources = new Flowable[2];
        Flowable transformerFlow = converter;
        Class<byte[]> cls = byte[].class;
        Objects.requireNonNull(transformerFlow);
        // ofType keeps only the byte[] emissions of the converter itself.
        sources[0] = transformerFlow.ofType(new CallbackHolder.ClassHolder<>(cls));
        sources[1] = observable.compose(converter);
        List sourceList = Arrays.asList(sources);
        Objects.requireNonNull(sourceList, "sources is null");
        return new ConcatStream(null, sourceList);
    }
}

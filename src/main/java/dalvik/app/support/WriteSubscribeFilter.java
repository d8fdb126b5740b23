package dalvik.app.support;

/**
 * Identity mapper. The cast throws unless the input is a Flowable, and the same object is returned
 * unchanged.
 */
public final class WriteSubscribeFilter implements Mapper {

    public static final WriteSubscribeFilter instance = new WriteSubscribeFilter();

    @Override
    public final Object apply(Object obj) {
        Flowable item = (Flowable) obj;

        int defaultFlag = ScooterSession.defaultFlag;
        Preconditions3.checkNotNullParameter(item, "bytes");

        return item;
    }
}

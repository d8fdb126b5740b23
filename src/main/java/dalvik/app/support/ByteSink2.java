/*
 * Casts each value to a byte array and reads the write UUID, but sends and returns nothing.
 */
package dalvik.app.support;

public final class ByteSink2 implements ValueConsumer {

    public static final ByteSink2 instance = new ByteSink2();

    @Override
    public final void accept(Object obj) {
        byte[] bytes = (byte[]) obj;

        String uuid = ScooterManager.WRITE_UUID;
        StringLookup.decode(-8577428581840655389L);
    }
}

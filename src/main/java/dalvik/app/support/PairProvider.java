/*
 * Factory that, on each get(), builds a new ConnectionRequest from the provided Connection and
 * Integer. A null Integer throws NullPointerException when unboxed.
 */
package dalvik.app.support;

public final class PairProvider implements Factory {

    public final Provider2<Connection> firstProvider;

    public final Provider2<Integer> countProvider;

    public PairProvider(Provider2<Connection> firstProvider, Provider2<Integer> countProvider) {

        this.firstProvider = firstProvider;
        this.countProvider = countProvider;
    }

    @Override
    public final Object get() {

        return new ConnectionRequest(firstProvider.get(), countProvider.get().intValue());
    }
}

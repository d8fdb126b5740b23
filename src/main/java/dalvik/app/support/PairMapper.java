/*
 * Maps a flow to a pair of two selections from it, using the first and second selectors of the
 * owner's outer pair.
 */
package dalvik.app.support;

public class PairMapper implements Mapper {
    public final SelectorPair.Owner owner;

    public PairMapper(SelectorPair.Owner owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object input) {
        Flowable observable = (Flowable) input;
        return Flowable.pair(observable.select(this.owner.outer.first), observable.select(this.owner.outer.second));
    }
}

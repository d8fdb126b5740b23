/*
 * Makes concurrent apply calls settle on one shared decision held in _consensus, and every caller,
 * whether it won or not, passes that decision to onDecided and returns it.
 */
package dalvik.app.support;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusDecider<T> extends BaseFunction {

    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConsensusDecider.class, Object.class, "_consensus");
    private volatile Object _consensus;

    public abstract Object computeProposal(T proposal);

    public abstract void onDecided(T proposal, Object decided);

    public ConsensusDecider() {
        this._consensus = UndecidedMarker.NO_DECISION;
    }

    // The first decision published wins; later callers adopt it.
    @Override
    public final Object apply(Object target) {
        Object decision = this._consensus;
        Object undecided = UndecidedMarker.NO_DECISION;
        if ((decision == undecided)) {
            decision = this.computeProposal((T) target);
            Object current = _consensus;
            if ((current != undecided)) {
                decision = current;
            }
            else if (!ConsensusDecider.CONSENSUS_UPDATER.compareAndSet(this, undecided, decision)) {
                decision = this._consensus;
            }
        }
        this.onDecided((T) target, decision);
        return decision;
    }
}

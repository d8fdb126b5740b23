package dalvik.app.support;

/** The "no decision yet" value of ConsensusDecider: a marker no proposal can equal. */
public final class UndecidedMarker {
    public static final Object NO_DECISION = new UndecidedMarker();

    private UndecidedMarker() {
    }
}

package dalvik.app.support;

public abstract class ChainedOperator extends ResultSource {
    /**
     * The source this operator reads from, fixed at construction.
     */
    public final Source upstream;

    public ChainedOperator(Source upstream) {
        this.upstream = upstream;
    }
}

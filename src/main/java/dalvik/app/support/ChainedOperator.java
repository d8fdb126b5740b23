/*
 * Base for Maybe operators that keep a reference to their upstream Source.
 */
package dalvik.app.support;

import io.reactivex.Maybe;

public abstract class ChainedOperator extends Maybe {
    public final Source upstream;

    public ChainedOperator(Source upstream) {
        this.upstream = upstream;
    }
}

package dalvik.app.support;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps the current ScopedContext per thread; an empty slot reads as ROOT.
 */
public final class ContextHolder2 extends ScopedContext.ContextStorage {

    public static final Logger LOGGER = Logger.getLogger(ContextHolder2.class.getName());

    public static final ThreadLocal<ScopedContext> CURRENT = new ThreadLocal<>();

    /** {@inheritDoc} */
    @Override
    public ScopedContext attach(ScopedContext newContext) {
        // The previous context, ROOT if none was set, is returned so the caller can later pass it
        // to detach.
        ScopedContext previous = current();
        CURRENT.set(newContext);
        return previous;
    }

    /** {@inheritDoc} */
    @Override
    public ScopedContext current() {
        ScopedContext current = CURRENT.get();
        return current == null ? ScopedContext.ROOT : current;
    }

    /** {@inheritDoc} */
    @Override
    public void detach(ScopedContext toDetach, ScopedContext toRestore) {
        // A mismatch is only logged with a stack trace; the restore below still runs.
        if (current() != toDetach) {
            LOGGER.log(Level.SEVERE, "Context was not attached when detaching",
                    new Throwable().fillInStackTrace());
        }
        // When toRestore is ROOT, clear the thread-local instead of storing it.
        if (toRestore != ScopedContext.ROOT) {
            CURRENT.set(toRestore);
        } else {
            CURRENT.set(null);
        }
    }
}

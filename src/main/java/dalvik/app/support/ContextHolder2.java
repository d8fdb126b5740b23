package dalvik.app.support;

import io.grpc.Context;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps the current Context per thread; an empty slot reads as ROOT.
 */
public final class ContextHolder2 extends Context.Storage {

    public static final Logger LOGGER = Logger.getLogger(ContextHolder2.class.getName());

    public static final ThreadLocal<Context> CURRENT = new ThreadLocal<>();

    /** {@inheritDoc} */
    @Override
    public Context doAttach(Context newContext) {
        // The previous context, ROOT if none was set, is returned so the caller can later pass it
        // to detach.
        Context previous = current();
        CURRENT.set(newContext);
        return previous;
    }

    /** {@inheritDoc} */
    @Override
    public Context current() {
        Context current = CURRENT.get();
        return current == null ? Context.ROOT : current;
    }

    /** {@inheritDoc} */
    @Override
    public void detach(Context toDetach, Context toRestore) {
        // A mismatch is only logged with a stack trace; the restore below still runs.
        if (current() != toDetach) {
            LOGGER.log(Level.SEVERE, "Context was not attached when detaching",
                    new Throwable().fillInStackTrace());
        }
        // When toRestore is ROOT, clear the thread-local instead of storing it.
        if (toRestore != Context.ROOT) {
            CURRENT.set(toRestore);
        } else {
            CURRENT.set(null);
        }
    }
}

/*
 * Fan-out logger: messages go to every sink in the volatile trees array, which starts as the
 * shared empty array, so until that array is replaced a log call reaches no sink.
 */
package dalvik.app.support;

import java.util.ArrayList;
import java.util.Objects;

public final class Logger2 {
    public static final LogSink[] emptyTrees = new LogSink[0];
    public static volatile LogSink[] trees;
    public static final LogSink broadcast;

    static {
        new ArrayList<>();
        trees = emptyTrees;
        // Forwards each message to every registered sink
        broadcast = new LogSink() {
            @Override
            public void logMessage(String message, Object... args) {
                for (LogSink tree : Logger2.trees) {
                    tree.logMessage(message, args);
                }
            }
        };
    }

    public static void log(String message, Object... args) {
        LogSink logSink = broadcast;
        Objects.requireNonNull(logSink);
        // The enhanced for reads the volatile array once, so replacing trees concurrently does not
        // affect a call already iterating.
        for (LogSink tree : trees) {
            tree.logMessage(message, args);
        }
    }

    public static abstract class LogSink {
        public LogSink() {
            new ThreadLocal<>();
        }

        public abstract void logMessage(String message, Object... args);
    }
}

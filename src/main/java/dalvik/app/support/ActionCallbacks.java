/*
 * Declares a nested callback interface with one no-argument, no-result run method.
 */
package dalvik.app.support;

public interface ActionCallbacks {
    interface Action {
        void run();
    }
}

/*
 * Task interface with one run method that takes no arguments and returns nothing.
 */
package dalvik.app.support;

public interface Task2 {
    void run();
}

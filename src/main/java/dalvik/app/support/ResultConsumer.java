/*
 * Callback taking an emitter and a value in one call.
 */
package dalvik.app.support;

public interface ResultConsumer {
    void accept(Emitter emitter, Object value);
}

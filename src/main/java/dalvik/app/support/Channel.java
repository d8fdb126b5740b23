/*
 * Contract for a channel that can be started and can take registered subscribers.
 */
package dalvik.app.support;

public interface Channel {

    void start();
    void register(ChannelSubscriber consumer);

}

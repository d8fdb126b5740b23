/*
 * Runnable that, when run, clears the disposable kept for one subscriber in the owner's
 * subscription set.
 */
package dalvik.app.support;

public final class SubscriptionDisposeTask implements Runnable {

    public final ChannelOwner owner;
    public final ChannelSubscriber subscriber;

    @Override
    public final void run() {
        ChannelOwner channelOwner = owner;
        ChannelSubscriber channelSubscriber = subscriber;

        // Passes null as this subscriber's disposable, reached through
        // connection.source.subscriptions.
        channelOwner.connection.source.subscriptions.setDisposable(channelSubscriber, null);
    }

    public SubscriptionDisposeTask(ChannelOwner channelOwner, ChannelSubscriber channelSubscriber) {
        this.owner = channelOwner;
        this.subscriber = channelSubscriber;
    }
}

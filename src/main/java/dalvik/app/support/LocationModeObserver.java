/*
 * Exposes the location-enabled setting as a Boolean stream. It sends the current value first, then
 * a fresh reading on each location-mode broadcast, until the subscription is cancelled.
 */
package dalvik.app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class LocationModeObserver implements OnSubscribeSource<Boolean> {
    public final ConnectionHolder owner;

    public LocationModeObserver(ConnectionHolder owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ValueEmitter<Boolean> observableEmitter) {
        boolean enabled = this.owner.listener.isLocationEnabled();
        // Throws ClassCastException unless the emitter passed in is a SourceEmitter.
        final Observables.SourceEmitter<Boolean> emitter = (Observables.SourceEmitter<Boolean>) observableEmitter;
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final boolean locationEnabled = LocationModeObserver.this.owner.listener.isLocationEnabled();
                emitter.onNext(Boolean.valueOf(locationEnabled));
            }
        };
        // Sent before the receiver is registered, so each subscriber starts with a value even if
        // the mode never changes.
        emitter.onNext(Boolean.valueOf(enabled));
        this.owner.context.registerReceiver(receiver, new IntentFilter("android.location.MODE_CHANGED"));
        // Cancelling unregisters this same receiver instance, which ends the broadcast
        // registration with the subscription.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                LocationModeObserver.this.owner.context.unregisterReceiver(receiver);
            }
        });
    }
}

/*
 * Each get call fetches the BluetoothManager system service from the Context that the injected
 * provider supplies. If the service is absent, it throws NullPointerException with the message
 * shown instead of returning null.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import bleshadow.javax.inject.Provider;

import java.util.Objects;

public final class BluetoothManagerProvider implements Observer2 {
  public final Provider<Context> contextProvider;

  public BluetoothManagerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    BluetoothManager manager = (BluetoothManager) contextProvider.get().getSystemService(Context.BLUETOOTH_SERVICE);
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}

/*
 * Factory whose get() builds a new GattOperation on each call, reading the source, GATT and
 * scheduler providers in that order.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;

public final class GattOperationFactory implements Factory {
   public final ValueProvider<GattSource> sourceProvider;
   public final ValueProvider<BluetoothGatt> gattProvider;
   public final ValueProvider<GattScheduler> schedulerProvider;

   public GattOperationFactory(ValueProvider<GattSource> source, ValueProvider<BluetoothGatt> gatt, ValueProvider<GattScheduler> scheduler) {
      this.sourceProvider = source;
      this.gattProvider = gatt;
      this.schedulerProvider = scheduler;
   }

   @Override
   public Object get() {
      return new GattOperation(this.sourceProvider.get(), this.gattProvider.get(), this.schedulerProvider.get());
   }

}

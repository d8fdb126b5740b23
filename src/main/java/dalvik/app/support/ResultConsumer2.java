/*
 * Wraps each incoming BleMsg in a new ScanStatus.Found for the holder's results and another for
 * its latest result, so the two are separate objects.
 */
package dalvik.app.support;

public final class ResultConsumer2 implements Callback {
  public final ScanHolder holder;

  public ResultConsumer2(ScanHolder h) {
    holder = h;
  }

  @Override
  public final void accept(Object value) {
    ScanHolder h = holder;
    BleMsg msg = (BleMsg) value;
    h.results.update(new ScanStatus.Found<>(msg));
    h.latestResult.post(new ScanStatus.Found<>(msg));
  }
}

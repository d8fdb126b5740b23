/*
 * Handler on the given Looper that answers each handled message by queuing a new empty message one
 * second later, so one message keeps a one-second loop going.
 */
package dalvik.app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RepeatingHandler extends Handler {
    public RepeatingHandler(Looper $looper) {
        super($looper);
    }

    @Override
    public void handleMessage(Message message) {
        sendMessageDelayed(obtainMessage(), 1000L);
    }
}

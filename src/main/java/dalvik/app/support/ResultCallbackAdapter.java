/*
 * Adapts a result callback to an emitter. Errors pass straight through, and a success emits the
 * value and then completes the emitter.
 */
package dalvik.app.support;

public final class ResultCallbackAdapter extends ResultCallbackBase {

    public final Marker3 callback;

    public ResultCallbackAdapter(Marker3 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable throwable) {
        ((CallbackRelay.Emitter) callback).onError(throwable);
    }

    @Override
    public void onSuccess(Object result) {
        ((CallbackRelay.Emitter) callback).onSuccess(result);
        ((CallbackRelay.Emitter) callback).onComplete();
    }
}

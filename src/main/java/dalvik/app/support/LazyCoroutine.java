/*
 * A coroutine that has zzvo.OOOOO00O0O0OO00OOO0O wrap its block, with itself passed twice, when it
 * is built, and then hands that continuation to zzvo.O000OOOO000OOOOO0OOO in onStart.
 */
package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

public final class LazyCoroutine<T> extends CoroutineBase<T> {

    public final Continuation<Unit> continuation;

    public LazyCoroutine(CoroutineContext context,
            Operation<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        super(context, false);
        this.continuation = zzvo.OOOOO00O0O0OO00OOO0O(block, this, this);
    }

    // The block is only run once the coroutine is started.
    @Override
    public void onStart() {
        zzvo.O000OOOO000OOOOO0OOO(this.continuation, this);
    }
}

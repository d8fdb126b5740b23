package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

public abstract class BaseFunction {
    public abstract Object apply(Object obj);

    @Override // java.lang.Object
    public String toString() {
        // Simple class name, "@", then zzvo's result for this instance.
        return getClass().getSimpleName() + "@" + zzvo.O00O0O000O0000OO0OOO(this);
    }
}

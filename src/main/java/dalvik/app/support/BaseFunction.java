/*
 * Abstract one-argument function: subclasses implement apply, and toString prints the simple class
 * name, an "@", and the coroutine debug hex address.
 */
package dalvik.app.support;

import kotlinx.coroutines.DebugStringsKt;

public abstract class BaseFunction {
    public abstract Object apply(Object obj);

    @Override // java.lang.Object
    public String toString() {
        return getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(this);
    }
}

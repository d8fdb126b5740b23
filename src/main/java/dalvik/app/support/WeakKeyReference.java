/*
 * Weak reference to an ActivityComponent whose equality follows the referent's key, so references
 * to different components with equal keys compare equal. Once cleared, a reference equals nothing,
 * not even itself, and hashes to 0.
 */
package dalvik.app.support;

import java.lang.ref.WeakReference;

public class WeakKeyReference extends WeakReference<ActivityComponent> {

    public interface Keyed {
    }

    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public WeakKeyReference(ActivityComponent referenced) {
        super(referenced);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Implementation">

    public boolean isCleared() {
        return get() == null;
    }

    @Override
    public boolean equals(Object other) {
        // Any WeakReference qualifies, not just this class, as long as its referent is an
        // ActivityComponent.
        if (!(other instanceof WeakReference)) {
            return false;
        }

        final WeakReference<?> weakReference = (WeakReference<?>) other;
        final ActivityComponent thisReferenced = this.get();
        final Object otherReferenced = weakReference.get();

        return thisReferenced != null
                && otherReferenced instanceof ActivityComponent
                && thisReferenced.getKey().equals(((ActivityComponent) otherReferenced).getKey());
    }

    @Override
    public int hashCode() {
        return get() != null ? get().hashCode() : 0;
    }
    // </editor-fold>
}

/*
 * Base for one pending image load: it holds the request, the requested target size, the error
 * fallback, a cache key and a tag, and subclasses report the outcome through complete or error.
 * The target is held only weakly, through a TargetReference registered on the loader's
 * referenceQueue, so the action does not keep the target alive. Once the target is collected, that
 * reference can be taken from the queue, and its owner field leads back to this action.
 */
package dalvik.app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageAction<T> {
    /**
     * Set to true only by cancel; no code in this class reads it.
     */
    public boolean cancelled;
    public final Object tag;
    public final Drawable errorDrawable;
    public final int errorResId;
    public final String key;
    public final ImageLoader picasso;
    public final Request request;
    public final boolean noFadeIn;
    public final int targetHeight;
    public final int targetWidth;
    public final WeakReference<T> target;
    public boolean willReplay;

    public abstract void complete(Bitmap result, ImageLoader.LoadedFrom from);

    public abstract void error(Exception e);

    public ImageAction(
            final ImageLoader picasso,
            final T target,
            final Request request,
            final int targetWidth,
            final int targetHeight,
            final int errorResId,
            final Drawable errorDrawable,
            final String key,
            final Object tag,
            final boolean noFadeIn) {
        this.picasso = picasso;
        this.request = request;
        // A null target leaves the reference null, so getTarget also returns null in that case.
        this.target = target == null ? null : new TargetReference<T>(this, target, picasso.referenceQueue);
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.noFadeIn = noFadeIn;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // Without a tag the action is its own tag, so tag is never null.
        this.tag = tag != null ? tag : this;
    }

    public void cancel() {
        cancelled = true;
    }

    public T getTarget() {
        return target == null ? null : target.get();
    }

    public static class TargetReference<M> extends WeakReference<M> {
        public final ImageAction owner;

        public TargetReference(ImageAction action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            owner = action;
        }
    }
}

package dalvik.app.support;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Holds back loading into kDrawable until the ImageView has a non-zero size. The view is held
 * weakly, so a pending listener doesn't keep it alive.
 */
public class ImageSizeListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final ImageTarget kDrawable;
    public final WeakReference<ImageView> imageRef;
    public ImageCallback callback;

    public ImageSizeListener(ImageTarget drawable, ImageView imageView, ImageCallback imageCallback) {
        kDrawable = drawable;
        imageRef = new WeakReference<>(imageView);
        callback = imageCallback;
        // listen for attach state changes
        imageView.addOnAttachStateChangeListener(this);
        // already attached: register the pre-draw listener right away
        if (imageView.getWindowToken() != null) {
            onViewAttachedToWindow(imageView);
        }
    }

    /**
     * Waits until the view has a size and then hands it to the target
     */
    @Override
    public boolean onPreDraw() {
        final ImageView imageView = imageRef.get();
        if (imageView == null) {
            // view has been released
            return true;
        }

        final ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();

        // Removing a listener from a dead observer throws, so this waits for a later pass.
        if (!viewTreeObserver.isAlive()) {
            return true;
        }

        final int width = imageView.getWidth();
        final int height = imageView.getHeight();

        if (width <= 0 || height <= 0) {
            // not measured yet
            return true;
        }

        // clean up
        imageView.removeOnAttachStateChangeListener(this);
        // Unregistering before the load means the image is requested only once, even if more
        // frames are drawn.
        viewTreeObserver.removeOnPreDrawListener(this);
        imageRef.clear();

        // pass the size to the target and let it load the image
        ImageTarget imageTarget = kDrawable;
        imageTarget.pending = false;
        imageTarget.sizeHolder.onSizeReady(width, height);
        imageTarget.load(imageView, callback);

        // Always true, so the frame is never cancelled.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        final ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        final ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
        // Reattaching adds the pre-draw listener again, so waiting resumes.
        viewTreeObserver.removeOnPreDrawListener(this);
    }
}

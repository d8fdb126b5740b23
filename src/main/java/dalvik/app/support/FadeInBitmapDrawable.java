/*
 * BitmapDrawable that fades a loaded bitmap in over the previous drawable during 200 ms, unless
 * the bitmap came from memory or fading is turned off. show() builds one and installs it on an
 * ImageView, using the view's current drawable as the placeholder. Each draw() works out the
 * progress from uptime and paints the placeholder under a partly transparent bitmap. Until the
 * fade ends, the placeholder follows this drawable's bounds, alpha and color filter. In debug
 * mode, a colored corner triangle marks where the bitmap was loaded from.
 */
package dalvik.app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

public final class FadeInBitmapDrawable extends BitmapDrawable {
    public static final Paint BORDER_PAINT = new Paint();
    /**
     * Alpha asked for by callers. During a fade, the bitmap is drawn at a fraction of this value
     * and then restored to it.
     */
    public int alpha = 255;
    public boolean animating;
    public final boolean debugging;
    public final float density;
    public final Priority.LoadedFrom loadedFrom;
    public Drawable placeholder;
    public long startTimeMillis;

    public FadeInBitmapDrawable(Context context, Bitmap bitmap, Drawable placeholder, Priority.LoadedFrom loadedFrom, boolean noFadeIn, boolean debugging) {
        super(context.getResources(), bitmap);
        this.debugging = debugging;
        this.density = context.getResources().getDisplayMetrics().density;
        this.loadedFrom = loadedFrom;
        // For memory hits or noFadeIn, animating stays false and placeholder stays null, so draw()
        // shows the bitmap at once.
        if (loadedFrom != Priority.LoadedFrom.MEMORY && !noFadeIn) {
            this.placeholder = placeholder;
            this.animating = true;
            this.startTimeMillis = SystemClock.uptimeMillis();
        }
    }

    public static void show(ImageView target, Context context, Bitmap bitmap, Priority.LoadedFrom loadedFrom, boolean noFadeIn, boolean debugging) {
        Drawable placeholder = target.getDrawable();
        // The placeholder goes on being drawn underneath during the fade, so any animation it runs
        // is stopped first.
        if (placeholder instanceof Animatable) {
            ((Animatable) placeholder).stop();
        }
        target.setImageDrawable(new FadeInBitmapDrawable(context, bitmap, placeholder, loadedFrom, noFadeIn, debugging));
    }

    /**
     * Puts the placeholder back on the view and starts it if it is animatable, undoing the stop
     * done in show().
     */
    public static void restartAnimation(ImageView target, Drawable placeholder) {
        target.setImageDrawable(placeholder);
        if (target.getDrawable() instanceof Animatable) {
            ((Animatable) target.getDrawable()).start();
        }
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        float elapsed;
        if (this.animating) {
            // Progress is the elapsed uptime divided by 200 ms. At 50 ms it is 0.25, so with alpha
            // 255 the bitmap is drawn at (int)(255 * 0.25) = 63.
            elapsed = (SystemClock.uptimeMillis() - this.startTimeMillis) / 200.0f;
            // Once progress reaches 1, the fade ends for good and the placeholder is released, so
            // later draws take the plain branch.
            if (elapsed >= 1.0f) {
                this.animating = false;
                this.placeholder = null;
                super.draw(canvas);
            } else {
                if (this.placeholder != null) {
                    this.placeholder.draw(canvas);
                }
                // Calls super.setAlpha directly so the alpha field and the placeholder's alpha are
                // left untouched. The caller's alpha is put back right after drawing.
                super.setAlpha((int) (this.alpha * elapsed));
                super.draw(canvas);
                super.setAlpha(this.alpha);
            }
        } else {
            super.draw(canvas);
        }
        if (this.debugging) {
            BORDER_PAINT.setColor(-1);
            // A white triangle 16 dp wide is drawn first, then a 15 dp one in the source color on
            // top, leaving a thin white edge. At density 2 these are 32 and 30 pixels.
            canvas.drawPath(trianglePath(0, 0, (int) (this.density * 16.0f)), BORDER_PAINT);
            BORDER_PAINT.setColor(this.loadedFrom.debugColor);
            canvas.drawPath(trianglePath(0, 0, (int) (this.density * 15.0f)), BORDER_PAINT);
        }
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void onBoundsChange(Rect bounds) {
        // Keeps the placeholder the same size as the bitmap so the two line up during the fade.
        if (this.placeholder != null) {
            this.placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (this.placeholder != null) {
            this.placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter cf) {
        if (this.placeholder != null) {
            this.placeholder.setColorFilter(cf);
        }
        super.setColorFilter(cf);
    }

    /**
     * Right triangle with its corner at (x, y) and two legs of length size along +x and +y. The
     * open path is closed when the default fill style draws it.
     */
    public static Path trianglePath(int x, int y, int size) {
        Path p = new Path();
        p.moveTo(x, y);
        p.lineTo(x + size, y);
        p.lineTo(x, y + size);
        return p;
    }
}

// Stands in for the SpeedView gauge library's Gauge (com.github.anastr.speedviewlib, not served by any registry):
// a View holding a speed between min and max, moved there at once or animated, with its unit and speed text.
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps a speed clamped to [minSpeed, maxSpeed] and repaints on each change: setSpeedAt sets it at
 * once, and speedTo animates toward the clamped target with a ValueAnimator unless the duration is
 * 0 or less. Any new setSpeedAt, including the re-clamp inside setMinSpeed or setMaxSpeed, cancels
 * a running animation.
 */
public abstract class Gauge extends View {
    public enum Position { TOP_LEFT, TOP_CENTER, TOP_RIGHT, LEFT, CENTER, RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT }

    protected float minSpeed = 0f, maxSpeed = 100f, speed = 0f;
    protected String unit = "Km/h";
    protected float unitTextSize, speedTextSize, speedTextPadding;
    protected boolean unitUnderSpeedText;
    protected Position speedTextPosition = Position.BOTTOM_CENTER;
    private ValueAnimator speedAnimator;

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        unitTextSize = dpTOpx(15);
        speedTextSize = dpTOpx(18);
    }

    public float dpTOpx(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    public void setUnit(String unit) { this.unit = unit; invalidate(); }
    public String getUnit() { return unit; }

    /** The lower end; the speed is kept inside [min, max]. */
    public void setMinSpeed(float minSpeed) {
        if (minSpeed >= maxSpeed) throw new IllegalArgumentException("minSpeed must be smaller than maxSpeed");
        this.minSpeed = minSpeed;
        setSpeedAt(speed);
    }

    public void setMaxSpeed(float maxSpeed) {
        if (maxSpeed <= minSpeed) throw new IllegalArgumentException("maxSpeed must be bigger than minSpeed");
        this.maxSpeed = maxSpeed;
        setSpeedAt(speed);
    }

    public float getMinSpeed() { return minSpeed; }
    public float getMaxSpeed() { return maxSpeed; }
    public float getSpeed() { return speed; }

    public void setSpeedAt(float speed) {
        cancelSpeedAnimator();
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    /** Moves the needle to speed (kept inside [min, max]) over moveDuration ms; 0 jumps there. */
    public void speedTo(float speed, long moveDuration) {
        float target = Math.max(minSpeed, Math.min(maxSpeed, speed));
        if (moveDuration <= 0) {
            setSpeedAt(target);
            return;
        }
        cancelSpeedAnimator();
        speedAnimator = ValueAnimator.ofFloat(this.speed, target);
        speedAnimator.setDuration(moveDuration);
        speedAnimator.addUpdateListener(a -> {
            this.speed = (float) a.getAnimatedValue();
            invalidate();
        });
        speedAnimator.start();
    }

    public void cancelSpeedAnimator() {
        if (speedAnimator != null) speedAnimator.cancel();
        speedAnimator = null;
    }

    public void setUnitTextSize(float size) { unitTextSize = size; invalidate(); }
    public void setSpeedTextPadding(float padding) { speedTextPadding = padding; invalidate(); }
    public void setUnitUnderSpeedText(boolean under) { unitUnderSpeedText = under; invalidate(); }
    public void setSpeedTextPosition(Position position) { speedTextPosition = position; invalidate(); }
}

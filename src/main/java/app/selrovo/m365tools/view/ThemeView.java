/*
 * Draws a small preview tile of a color theme held in a ColorItem: a background, colored bands and
 * dividers at top and bottom, a circle on the right, a border, and an AMOLED label for some
 * themes. initPaints turns the ColorItem's resource or attribute ids into Paint objects. The
 * constructor and setTheme both call it, and setTheme then invalidates the view so onDraw repaints
 * with the new colors. onDraw scales every shape from the view height and sets the border color
 * from the activated state on each frame.
 */
package app.selrovo.m365tools.view;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.selrovo.m365tools.App;

import com.google.android.ads.consent.R;

import dalvik.app.support.AppUtils;
import dalvik.app.support.ColorItem;

public class ThemeView extends View {

    public Paint strokePaint;
    public Paint backgroundPaint;
    public float strokeWidth;
    public Paint circlePaint;
    public Paint textPaint;
    public Paint bandPaint;
    public Paint dividerPaint;

    /**
     * Default theme used until setTheme is called; initPaints reads its right, top and bottom
     * fields, and onDraw reads its left field.
     */
    public ColorItem Theme = new ColorItem(-1, R.attr.colorPrimary, 2131099990, 2131099970);

    public ThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs);
    }

    /**
     * Any exception stops setup where it occurs; it is printed, and paints not reached keep their
     * previous value, or stay null on the first call.
     */
    public final void initPaints(AttributeSet attrs) {
        try{
            if (attrs != null) {
                getContext().obtainStyledAttributes(attrs, app.selrovo.m365tools.R.styleable.ThemeView, 0, 0).recycle();
            }

            strokePaint = new Paint();
            strokePaint.setStyle(Paint.Style.STROKE);
            // This selection-based color lasts only until the first draw, because onDraw resets
            // the stroke color from isActivated on every frame.
            if (isSelected())
                strokePaint.setColor(Color.BLUE);
            else
                strokePaint.setColor(Color.GRAY);


            backgroundPaint = new Paint();
            backgroundPaint.setStyle(Paint.Style.FILL);
            TypedValue value = new TypedValue();
            // Starts from the platform's light background color and switches to the theme's
            // windowBackground only when that attribute resolves to a plain color, not a drawable.
            int background = ContextCompat.getColor(getContext(), android.R.color.background_light);
            getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                int background2 = value.data;
                background = background2;
            }

            backgroundPaint.setColor(background);

            textPaint = new Paint();
            textPaint.setColor(App.resolveThemeColor(getContext(), android.R.attr.textColorPrimary));
            int textSize = AppUtils.DEFAULT_VALUE;
            textPaint.setTextSize(48.0f);

            // scale the text so that "Amoled" is measured against a fixed width
            Rect bounds = new Rect();
            String text = "Amoled";
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            // The size is set to 48 first so the word has a known width, then becomes 2400 /
            // width; e.g. a 150 px measurement gives size 16, and since width scales with size,
            // the word ends up about 50 px wide whatever the font.
            float adapt = 2400f / bounds.width();
            textPaint.setTextSize(adapt);

            bandPaint = new Paint();
            bandPaint.setStyle(Paint.Style.FILL);

            // Stays 0, which is fully transparent, if the id is neither a color resource nor a
            // theme attribute that resolves to a color.
            int color = 0;
			
            try {
                color = ContextCompat.getColor(getContext(),Theme.right);
            } catch (Exception exc){
                TypedValue value2 = new TypedValue();
                getContext().getTheme().resolveAttribute(Theme.right, value2, true);
                if (value2.type >= TypedValue.TYPE_FIRST_COLOR_INT && value2.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    int clr = value2.data;
                    color = clr;
                }
            }


            bandPaint.setColor(color);

            dividerPaint = new Paint();
			
			 // Same two-step lookup as the band, but the attribute fallback takes value2.data
			 // whatever type it resolved to.
			 int color2 = 0;
			
            try {
                color2 = ContextCompat.getColor(getContext(),Theme.top);
            } catch (Exception exc){
                TypedValue value2 = new TypedValue();
                getContext().getTheme().resolveAttribute(Theme.top, value2, true);
                color2 = value2.data;
            }
			
            dividerPaint.setStyle(Paint.Style.FILL);


            dividerPaint.setColor(color2);

            circlePaint = new Paint();
            circlePaint.setStyle(Paint.Style.FILL);

            // The bottom id is looked up only as a color resource; a failure here jumps to the
            // outer catch before anti-aliasing and dithering are turned on.
            circlePaint.setColor(ContextCompat.getColor(getContext(),Theme.bottom));

            circlePaint.setAntiAlias(true);
            circlePaint.setDither(true);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All geometry is a percentage of the height. For a height of 100, the top band is 0–10
        // and the top divider 10–20, the bottom divider is 74–84 and the bottom band 84–100, and
        // the circle has radius 16, centered at (width − 28, 72).
        float unit = getHeight();
        float width = getWidth();
        strokeWidth = 8 * unit / 100f;
        float bigNav = 10f * unit / 100f;
        float middleY = 72f * unit / 100f;
        float rmw = 16f * unit / 100f;

        // Chosen on every frame from the activated state, overriding the color set in initPaints.
        if(isActivated())
            strokePaint.setColor(ContextCompat.getColor(getContext(),2131100151));
        else
            strokePaint.setColor(ContextCompat.getColor(getContext(),2131100150));

        strokePaint.setStrokeWidth(strokeWidth);

        // Order matters: the background comes first, then the bands, dividers and circle, and the
        // border last so it lies over their edges; the stroke is centered on the view bounds, so
        // about half its width shows.
        canvas.drawRect(0, 0, width, unit, backgroundPaint);

        canvas.drawRect(0,0,width,bigNav,bandPaint);
        canvas.drawRect(0,bigNav,width,2 * bigNav,dividerPaint);

        canvas.drawRect(0,unit - rmw - bigNav,width,unit - rmw,dividerPaint);
        canvas.drawRect(0,unit - rmw,width,unit,bandPaint);
        canvas.drawCircle(width - strokeWidth - 20f * unit / 100f,middleY,rmw,circlePaint);


        canvas.drawRect(0,0,width,unit,strokePaint);

        if(Theme.left >= 20)
            canvas.drawText("AMOLED",10.0f,unit - unit/3.0f,textPaint);

    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the square size computed here is not applied
        int minw = getSuggestedMinimumWidth();
        // getDefaultSize gives the spec's size for EXACTLY and AT_MOST, and the suggested minimum
        // for UNSPECIFIED.
        int w = View.getDefaultSize(minw, widthMeasureSpec);

        int minh = getSuggestedMinimumHeight();
        int h = View.getDefaultSize(minh, heightMeasureSpec);

        int size = Math.min(w,h);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces the theme, rebuilds every paint without styled attributes, then invalidates so the
     * next onDraw uses the new colors; like any invalidate call, this belongs on the UI thread.
     */
    public void setTheme(ColorItem theme){
        Theme = theme;
        initPaints(null);
        invalidate();
    }
}

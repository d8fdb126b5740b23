/*
 * Wraps a context with its own theme, cached resources and a layout inflater bound to itself.
 * getTheme builds the theme lazily on first use, falling back to Theme_AppCompat_Light when no id
 * is set. The theme copies the base context's theme and then applies the chosen style. setTheme
 * applies a new style id to the same theme object, and all other system services come from the
 * base context.
 */
package dalvik.app.support;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.appcompat.R;

/**
 * A context wrapper that allows you to modify or replace the theme of the wrapped context.
 */
public class ThemedContextWrapper extends ContextWrapper {

    public int mThemeResId;
    public Resources.Theme mTheme;
    public Resources mResources;
    public LayoutInflater mInflater;

    public ThemedContextWrapper() {
        // With a null base, a context must be attached through attachBaseContext before resources,
        // theme or services are requested.
        super(null);
    }

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base);
        mThemeResId = themeResId;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public Resources getResources() {
        if (mResources == null) {
            // Read once from the base and cached, so later changes to the base's resources are not
            // seen.
            mResources = super.getResources();
        }
        return mResources;
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (mInflater == null) {
                // Cloned into this wrapper so that inflated views resolve attributes against this
                // wrapper's theme; the inflater is created once and reused.
                mInflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return mInflater;
        }
        return getBaseContext().getSystemService(name);
    }

    @Override
    public Resources.Theme getTheme() {
        if (mTheme != null) {
            return mTheme;
        }

        if (mThemeResId == 0) {
            mThemeResId = R.style.Theme_AppCompat_Light;
        }
        initializeTheme();
        return mTheme;
    }

    @Override
    public void setTheme(int resid) {
        // Setting the same id again is ignored, which avoids applying the same style to the theme
        // a second time.
        if (mThemeResId != resid) {
            mThemeResId = resid;
            initializeTheme();
        }
    }

    public final void initializeTheme() {
        final boolean first = mTheme == null;
        if (first) {
            // On first use, the new theme copies the base context's theme so that attributes
            // missing from the style are inherited.
            mTheme = getResources().newTheme();
            Resources.Theme theme = getBaseContext().getTheme();
            if (theme != null) {
                mTheme.setTo(theme);
            }
        }

        // The style is forced over existing attributes, and because mTheme is reused, successive
        // setTheme calls stack their styles on one theme rather than starting fresh.
        mTheme.applyStyle(mThemeResId, true);
    }
}

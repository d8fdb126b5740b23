/*
 * Gives every RecyclerView item the same inset on all four sides.
 */
package dalvik.app.support;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves spacing pixels around each item of a list. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The value is in raw pixels, not dp. Both neighbours add it, so a spacing of 8 leaves 16
        // px between items.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}

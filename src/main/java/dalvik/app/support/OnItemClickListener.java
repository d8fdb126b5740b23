/*
 * Callback for a click on a list item, receiving the clicked view and an int value.
 */
package dalvik.app.support;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(final View v, final int value);
}

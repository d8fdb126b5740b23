package dalvik.app.support;

import android.view.View;
import android.widget.AdapterView;

/**
 * Clicks in the theme dialog's name grid. The grid is built but never placed in the dialog (the
 * recycler view of previews is what the user picks from), so a click only marks the row.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public static final GridItemClickListener INSTANCE = new GridItemClickListener();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.setActivated(true);
    }
}

package dalvik.app.support;

import android.view.View;

/** Row clicks of the Drive file list: the row buttons do the work, the row itself nothing. */
public final class NoOpClickListener implements View.OnClickListener {
    public final DriveFileAdapter adapter;

    public NoOpClickListener(DriveFileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}

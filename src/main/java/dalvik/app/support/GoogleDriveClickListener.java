/*
 * Click listener holding a GoogleDriveActivity; a click only checks that the stored activity is
 * non-null, throwing NullPointerException when it is null.
 */
package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import java.util.Objects;

public final class GoogleDriveClickListener implements android.view.View.OnClickListener {

    public final GoogleDriveActivity activity;

    public GoogleDriveClickListener(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Objects.requireNonNull(this.activity);
    }
}

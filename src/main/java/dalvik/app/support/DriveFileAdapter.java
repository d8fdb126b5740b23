/*
 * List adapter for Google Drive files that builds on the generic file adapter with the given
 * context and list, and also holds the Drive activity and a host activity.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.Context;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.api.services.drive.model.File;

import java.util.ArrayList;

public class DriveFileAdapter extends GenericFileAdapter<File> {
    public final Activity activity;
    public final GoogleDriveActivity driveActivity;

    public DriveFileAdapter(GoogleDriveActivity googleDriveActivity, Context context, ArrayList<File> arrayList, Activity hostActivity) {
        super(context, arrayList);
        this.driveActivity = googleDriveActivity;
        this.activity = hostActivity;
    }
}

/*
 * Saves a bitmap as a PNG file under the app's private files directory on an AsyncTask background
 * thread, naming the file after fileId. Errors are only printed or swallowed, and the pre and post
 * hooks just call the superclass, so no result or status reaches the UI thread.
 */
package dalvik.app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaveTask extends AsyncTask<Void, Void, Void> {
    public final long fileId;
    public final Context context;
    public final Bitmap bitmap;

    public BitmapSaveTask(long fileId, Context context, Bitmap bitmap) {
        this.fileId = fileId;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public Void doInBackground(Void... photos) {
        try {
            String fileName = String.format(StringLookup.lookup(-8577447226293687325L), fileId);
            File path = new File(context.getFilesDir() + StringLookup.lookup(-8577447256358458397L));
            // The result of mkdirs is not checked, so a directory that could not be created shows
            // up as an IOException from opening the stream below.
            path.mkdirs();

            File file = new File(path, fileId + StringLookup.lookup(-8577447303603098653L));
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 50 is ignored by the encoder.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOutputStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the file handle whether or not compress threw, and
                // the null check covers a failed FileOutputStream constructor.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}

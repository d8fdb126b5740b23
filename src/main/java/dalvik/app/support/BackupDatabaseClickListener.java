package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.selrovo.m365tools.App;

import com.google.android.gms.internal.firebase_auth_api.zzvo;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Copies the app's database file to external storage, then restarts the process.
 */
public final class BackupDatabaseClickListener implements DialogInterface.OnClickListener {
   public final Fragment fragment;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Fragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, StringLookup.lookup(-8577523942999528477L));
      // If the permission is not granted (the check returns nonzero), the host activity is asked
      // to request it and nothing is copied.
      if (ContextCompat.checkSelfPermission(fragment.requireContext(), StringLookup.lookup(-8577523973064299549L)) != 0) {
         ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{StringLookup.lookup(-8577523973064299549L)}, 1);
      } else {
         Activity activity = fragment.requireActivity();
         // The scooter is disconnected and the box store closed before the copy, so the file is
         // not copied while the store still has it open.
         ScooterManager.disconnect();
         ((App) activity.getApplicationContext()).getBoxStore().close();
         File database = new File(activity.getFilesDir() + StringLookup.lookup(-8577461193527333917L));
         File externalStorageDirectory = Environment.getExternalStorageDirectory();
         File backupDirectory = new File(externalStorageDirectory.getAbsolutePath() + StringLookup.lookup(-8577461322376352797L));
         // The backup file name embeds the current time, formatted in the default locale.
         SimpleDateFormat format = new SimpleDateFormat(TokenPattern.quote(StringLookup.lookup(-8577461373915960349L)), Locale.getDefault());
         String backupPath = backupDirectory.getAbsolutePath() + StringLookup.lookup(-8577461459815306269L)
            + format.format(new Date()) + StringLookup.lookup(-8577461511354913821L);
         File backup = new File(backupPath);

         // If the copy fails, the stack trace is printed and a toast shows the error. The store is
         // already closed at that point, so the restart below runs either way.
         try {
            zzvo.OO00OOOOOO000O0OO00O(database, backup);
            AppUtils.showToast(activity, StringLookup.lookup(-8577461532829750301L) + backup.getAbsolutePath());
         } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast(activity, "Backup failed: " + e.getMessage());
         }

         // Restart the process once the database has been closed
         new Handler().postDelayed(() -> ProcessPhoenix.triggerRebirth(activity), 5000L);
      }

   }

   public BackupDatabaseClickListener(Fragment fragment) {
      super();
      this.fragment = fragment;
   }
}

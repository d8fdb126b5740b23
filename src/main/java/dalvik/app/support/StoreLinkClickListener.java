/*
 * Dialog listener that starts an activity for a URI built from a string from StringLookup plus the
 * app's package name. If no activity handles that Intent, it tries a second action and URI prefix.
 * Either way the dialog is then closed.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class StoreLinkClickListener implements DialogInterface.OnClickListener {
   public final ScooterInformationActivity activity;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Activity activity = this.activity;
      ScooterInformationActivity.Companion companion = ScooterInformationActivity.companion;
      // Null check on the activity, with the parameter name also taken from StringLookup.
      Intrinsics.checkNotNullParameter(activity, StringLookup.decode(-8577583733239256093L));

      try {
         activity.startActivity(new Intent(StringLookup.decode(-8577583763304027165L), Uri.parse(Intrinsics.stringPlus(StringLookup.decode(-8577583879268144157L), activity.getPackageName()))));
      } catch (ActivityNotFoundException e) {
         // Any failure of the second attempt is swallowed, so the dialog is still closed.
         try {
            activity.startActivity(new Intent(StringLookup.decode(-8577583969462457373L), Uri.parse(Intrinsics.stringPlus(StringLookup.decode(-8577584085426574365L), activity.getPackageName()))));
         } catch (Exception ignored) {
         }
      }

      dialog.cancel();
      dialog.dismiss();
   }

   public StoreLinkClickListener(ScooterInformationActivity activity) {
      super();
      this.activity = activity;
   }
}

/*
 * Dialog button listener that hands the activity stored at construction to
 * ActivityActions.perform.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.DialogInterface;

public class ActivityDismissListener implements DialogInterface.OnClickListener {
   public final Activity activity;

   public ActivityDismissListener(SignatureCheckActivity activity, Activity mainActivity) {
      super();
      this.activity = mainActivity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Runs for every button, because which and dialog are not checked.
      ActivityActions.perform(this.activity);
   }
}

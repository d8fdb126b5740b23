/*
 * Shared, stateless listener for dialog buttons: any click, whatever its which value, dismisses
 * the dialog it came from.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.ScooterInformationActivity;

public final class DismissDialogListener3 implements DialogInterface.OnClickListener {
  public static final DismissDialogListener3 INSTANCE = new DismissDialogListener3();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;
    dialog.dismiss();
  }
}

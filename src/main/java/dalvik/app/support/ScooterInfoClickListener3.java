/*
 * Dialog click handler that opens a second dialog on the fragment's host activity. The title,
 * message, positive label and an extra option label all come from StringLookup. The positive
 * button runs a PositiveClickListener bound to that same activity, and the negative button uses
 * the shared DismissCancelListener.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class ScooterInfoClickListener3 implements DialogInterface.OnClickListener {
   public final ScooterBasicInformationFragment fragment;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Fragment fragment = this.fragment;
      int defaultValue = ScooterBasicInformationFragment.zeroValue;
      // A null fragment field throws here before any dialog is built.
      Intrinsics.checkNotNullParameter(fragment, StringLookup.lookup(-8577524183517697053L));
      // The host activity is fetched once and reused for both the builder and the positive
      // listener.
      HostActivity activity = fragment.OO00OOOOO00OO00OOOO0();
      DialogBuilder builder = new DialogBuilder(activity);
      String title = StringLookup.lookup(-8577516740339373085L);
      String message = StringLookup.lookup(-8577516860598457373L);
      String positiveText = StringLookup.lookup(-8577516873483359261L);
      builder.title = title;
      builder.message = message;
      builder.positiveText = positiveText;
      builder.setOptions(false, false, StringLookup.lookup(-8577516903548130333L));
      builder.positiveListener = new PositiveClickListener(activity);
      builder.negativeListener = DismissCancelListener.INSTANCE;
      builder.create();
      builder.show();
   }

   public ScooterInfoClickListener3(ScooterBasicInformationFragment fragment) {
      super();
      this.fragment = fragment;
   }
}

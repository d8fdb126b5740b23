/*
 * Dialog click handler, shared through a single INSTANCE, that closes the dialog whichever button
 * was pressed.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissClickListener2 INSTANCE = new DismissClickListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int n = ScooterBasicInformationFragment.zeroValue;
        // A null dialog fails here with Kotlin's parameter null check before dismiss is reached.
        Intrinsics.checkNotNullParameter(dialogInterface, StringDecoder.decode(-8577524153452925981L));
        // The button index i is never consulted, so every button dismisses.
        dialogInterface.dismiss();
    }
}

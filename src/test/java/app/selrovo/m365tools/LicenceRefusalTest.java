package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.selrovo.m365tools.utils.LicenseCheck;

import com.github.javiersantos.licensing.LibraryChecker;
import com.github.javiersantos.licensing.LibraryValidatorSignatureTest;

import java.util.Base64;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The absent licence server refuses, and the code's own refusal path runs. */
@RunWith(RobolectricTestRunner.class)
public class LicenceRefusalTest {

    @Test
    public void libraryCheckerRefusalReachesDontAllow() throws Exception {
        // A policy that would allow anything: the refusal must not depend on it.
        LibraryValidatorSignatureTest.Recorder recorder = new LibraryValidatorSignatureTest.Recorder();
        LibraryChecker checker = new LibraryChecker(RuntimeEnvironment.getApplication(), recorder,
                Base64.getEncoder().encodeToString(LibraryValidatorSignatureTest.unownedPublicKey().getEncoded()));
        checker.checkAccess(recorder);
        checker.checkAccess(recorder);
        assertEquals(Arrays.asList("dontAllow", "dontAllow"), recorder.heard);
    }

    /** LicenseCheck's own answer to the refusal: the purchase dialog. */
    @Test
    public void licenseCheckShowsPurchaseDialogOnRefusal() {
        LicenseCheck activity = Robolectric.buildActivity(LicenseCheck.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView status = activity.findViewById(R.id.status_text);
        assertEquals(activity.getString(R.string.dont_allow), status.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // NOT_LICENSED is not RETRY, so the purchase dialog is shown, not the retry one.
        assertEquals(activity.getString(R.string.buy_button),
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(activity.findViewById(R.id.check_license_button).isEnabled());
    }
}

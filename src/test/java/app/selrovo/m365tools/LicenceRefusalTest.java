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
import com.github.javiersantos.licensing.LibraryCheckerCallback;
import com.github.javiersantos.licensing.Policy;
import com.github.javiersantos.licensing.ResponseData;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The absent licence server refuses, and the code's own refusal path runs. */
@RunWith(RobolectricTestRunner.class)
public class LicenceRefusalTest {

    /** An RSA public key with a random modulus: nobody holds a private key for it. */
    static String unownedPublicKey() throws Exception {
        BigInteger modulus = new BigInteger(2048, new SecureRandom()).setBit(2047).setBit(0);
        return Base64.getEncoder().encodeToString(KeyFactory.getInstance("RSA")
                .generatePublic(new RSAPublicKeySpec(modulus, BigInteger.valueOf(65537))).getEncoded());
    }

    @Test
    public void libraryCheckerRefusalReachesDontAllow() throws Exception {
        final List<String> heard = new ArrayList<>();
        // A policy that would allow anything: the refusal must not depend on it.
        Policy permissive = new Policy() {
            public void processServerResponse(int response, ResponseData rawData) {
                heard.add("policy " + response);
            }

            public boolean allowAccess() {
                return true;
            }
        };
        LibraryCheckerCallback callback = new LibraryCheckerCallback() {
            public void allow() {
                heard.add("allow");
            }

            public void dontAllow() {
                heard.add("dontAllow");
            }

            public void applicationError(int errorCode) {
                heard.add("applicationError " + errorCode);
            }
        };
        LibraryChecker checker = new LibraryChecker(RuntimeEnvironment.getApplication(), permissive,
                unownedPublicKey());
        checker.checkAccess(callback);
        checker.checkAccess(callback);
        assertEquals(Arrays.asList("dontAllow", "dontAllow"), heard);
    }

    /** Needs LicenseCheck's layout, ids and strings declared in res (see the lead's notes). */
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

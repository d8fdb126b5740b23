// Stand-in for the licensing library's LibraryChecker (PiracyChecker's copy of Play licensing, not
// served here). The Play licensing service it asks is absent: its connection here always refuses
// (NOT_LICENSED, with no signed data since no server signs it), and that answer goes through
// LibraryValidator like any server answer, so the callback's dontAllow() runs.
package com.github.javiersantos.licensing;

import android.content.Context;
import android.content.pm.PackageManager;

import com.github.javiersantos.licensing.util.Base64;
import com.github.javiersantos.licensing.util.Base64DecoderException;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;

public class LibraryChecker {
    // Server response code that LibraryValidator reads as "not licensed".
    private static final int NOT_LICENSED = 1;

    private final Context context;
    private final Policy policy;
    private final PublicKey publicKey;
    private final SecureRandom random = new SecureRandom();

    /** encodedPublicKey: Base64 of the X.509 RSA key that must have signed a server answer. */
    public LibraryChecker(Context context, Policy policy, String encodedPublicKey) {
        this.context = context;
        this.policy = policy;
        try {
            this.publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(encodedPublicKey)));
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        } catch (Base64DecoderException | InvalidKeySpecException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /** Every check asks the server; no earlier answer is reused. */
    public synchronized void checkAccess(LibraryCheckerCallback callback) {
        // The validator's DeviceLimiter is never consulted, so none is given.
        LibraryValidator validator = new LibraryValidator(policy, null, callback,
                random.nextInt(), context.getPackageName(), versionCode());
        askServer(validator);
    }

    /** The absent licensing server: it refuses the request made with the validator's nonce. */
    private void askServer(LibraryValidator validator) {
        validator.hmac(publicKey, NOT_LICENSED, null, Calendar.getInstance(), null);
    }

    private String versionCode() {
        try {
            return String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException ex) {
            return "";
        }
    }
}

/*
 * Checks that LibraryValidator refuses a licence response whose signature fails to verify or
 * cannot be decoded. Each check builds a validator around a Recorder, which acts as both policy
 * and callback and logs every call it receives. The validator is handed a random public key, so a
 * signature from any generated key pair cannot verify against it. Because Recorder.allowAccess
 * always returns true, a log holding only dontAllow shows the validator refused before consulting
 * the policy.
 */
package com.github.javiersantos.licensing;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LibraryValidator rejects a licence response whose SHA1withRSA signature does not verify. */
@RunWith(RobolectricTestRunner.class)
public class LibraryValidatorSignatureTest {
    /**
     * The same nonce, package and version appear in LICENSED_DATA and in the validator, so the
     * data fields agree and only the signature is at fault.
     */
    private static final int NONCE = 12345;
    private static final String PACKAGE = "app.selrovo.m365tools";
    private static final String VERSION = "42";

    /** Records what reaches the policy and the callback; the policy would allow anything. */
    public static final class Recorder implements Policy, LibraryCheckerCallback {
        public final List<String> heard = new ArrayList<>();

        public void processServerResponse(int response, ResponseData rawData) {
            // An entry here would mean the validator passed the response on to the policy.
            heard.add("policy " + response);
        }

        public boolean allowAccess() {
            return true;
        }

        public void allow() {
            heard.add("allow");
        }

        public void dontAllow() {
            heard.add("dontAllow");
        }

        public void applicationError(int errorCode) {
            heard.add("applicationError " + errorCode);
        }
    }

    /** The validator's trusted key: a random modulus, so nobody holds its private key. */
    public static PublicKey unownedPublicKey() throws Exception {
        // 2048 random bits with the top bit set give a full 2048-bit modulus, and setting bit 0
        // makes it odd; each call yields a new key with public exponent 65537.
        BigInteger modulus = new BigInteger(2048, new SecureRandom()).setBit(2047).setBit(0);
        return KeyFactory.getInstance("RSA")
                .generatePublic(new RSAPublicKeySpec(modulus, BigInteger.valueOf(65537)));
    }

    private static List<String> verify(String signedData, String signature) throws Exception {
        Recorder recorder = new Recorder();
        // Recorder fills both the policy and the callback slots; response code 0 matches the first
        // field of LICENSED_DATA, and the current time goes to hmac.
        new LibraryValidator(recorder, null, recorder, NONCE, PACKAGE, VERSION)
                .hmac(unownedPublicKey(), 0, signedData, Calendar.getInstance(), signature);
        return recorder.heard;
    }

    /**
     * Pipe-separated fields: 0, the nonce, package, version, a user field and the current time in
     * milliseconds.
     */
    private static final String LICENSED_DATA =
            "0|" + NONCE + "|" + PACKAGE + "|" + VERSION + "|user|" + System.currentTimeMillis();

    @Test
    public void responseSignedByAnotherKeyIsRejected() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // A new key pair whose private key signs validly but cannot match the validator's key.
        PrivateKey forger = generator.generateKeyPair().getPrivate();
        Signature sig = Signature.getInstance("SHA1withRSA");
        sig.initSign(forger);
        sig.update(LICENSED_DATA.getBytes(StandardCharsets.UTF_8));
        String forged = java.util.Base64.getEncoder().encodeToString(sig.sign());

        assertEquals(Collections.singletonList("dontAllow"), verify(LICENSED_DATA, forged));
    }

    @Test
    public void responseWithUndecodableSignatureIsRejected() throws Exception {
        // '*' is outside the Base64 alphabet, and null gives no signature at all; both end in one
        // dontAllow.
        assertEquals(Collections.singletonList("dontAllow"), verify(LICENSED_DATA, "not*base64"));
        assertEquals(Collections.singletonList("dontAllow"), verify(LICENSED_DATA, null));
    }
}

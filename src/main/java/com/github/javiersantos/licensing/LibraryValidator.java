/*
 * Checks a licensing server reply and turns it into a call on the stored LibraryCheckerCallback.
 * For codes 0, 1 and 2 the public hmac method verifies an SHA1withRSA signature and matches the
 * parsed ResponseData against the constructor's nonce, package name and version code. It then maps
 * the code to a Policy value, to an applicationError code, or to dontAllow, through the private
 * overloads below.
 */
package com.github.javiersantos.licensing;

import android.text.TextUtils;

import com.github.javiersantos.licensing.util.Base64;
import com.github.javiersantos.licensing.util.Base64DecoderException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Calendar;

class LibraryValidator {
    private final Policy hmac;
    private final DeviceLimiter aux;
    private final LibraryCheckerCallback sha256;
    private final int sha1024;
    private final String hash;
    private final String key;

    /**
     * The nonce, package name and version code are later the expected values for the signed
     * response.
     */
    LibraryValidator(Policy policy, DeviceLimiter deviceLimiter, LibraryCheckerCallback callback, int nonce, String packageName, String versionCode) {
        this.hmac = policy;
        this.aux = deviceLimiter;
        this.sha256 = callback;
        this.sha1024 = nonce;
        this.hash = packageName;
        this.key = versionCode;
    }

    /**
     * Accessors for the callback, the nonce and the package name passed to the constructor.
     */
    public final LibraryCheckerCallback hmac() {
        return this.sha256;
    }

    public final int sha256() {
        return this.sha1024;
    }

    public final String sha1024() {
        return this.hash;
    }

    public final void hmac(PublicKey publicKey, int responseCode, String signedData, Calendar time, String signature) {
        ResponseData data = null;
        if (time == null) {
            this.hash();
        } else {
            // Only these response codes carry signed data to verify.
            if (responseCode == 0 || responseCode == 1 || responseCode == 2) {
                try {
                    // Missing signed data for one of these codes is a rejection, not an error.
                    if (TextUtils.isEmpty(signedData)) {
                        this.hash();
                        return;
                    }

                    // The signature is checked over the raw bytes of signedData against the
                    // Base64-decoded signature string; a mismatch ends with dontAllow.
                    Signature sig = Signature.getInstance("SHA1withRSA");
                    sig.initVerify(publicKey);
                    sig.update(signedData.getBytes());
                    if (!sig.verify(Base64.decode(signature))) {
                        this.hash();
                        return;
                    }
                } catch (NoSuchAlgorithmException ex) {
                    // A missing algorithm or a signature failure is rethrown unchecked, while a
                    // bad key is reported as applicationError(5) and bad Base64 as dontAllow.
                    throw new RuntimeException(ex);
                } catch (SignatureException ex) {
                    throw new RuntimeException(ex);
                } catch (InvalidKeyException ex) {
                    this.hmac(5);
                    return;
                } catch (Base64DecoderException ex) {
                    this.hash();
                    return;
                }

                try {
                    // A signedData that ResponseData.parse rejects with IllegalArgumentException
                    // counts as a rejection.
                    data = ResponseData.parse(signedData);
                } catch (IllegalArgumentException ex) {
                    this.hash();
                    return;
                }

                // The signed code must equal the responseCode argument, so the code mapped below
                // is covered by the signature; nonce, package name and version code must then
                // match, and userId must be non-empty, any mismatch giving dontAllow.
                if (data.responseCode != responseCode) {
                    this.hash();
                    return;
                }

                if (data.nonce != this.sha1024) {
                    this.hash();
                    return;
                }

                if (!data.packageName.equals(this.hash)) {
                    this.hash();
                    return;
                }

                if (!data.versionCode.equals(this.key)) {
                    this.hash();
                    return;
                }

                if (TextUtils.isEmpty(data.userId)) {
                    this.hash();
                    return;
                }
            }
        }

        // Codes 0 and 2 give the policy 2954, code 1 gives 435, and codes 4, 5 and 257 give 3144,
        // each with data (still null unless codes 0 to 2 went through verification); 3, 258 and
        // 259 report applicationError 3, 1 and 2; other codes give dontAllow. For example, code
        // 259 calls applicationError(2) without consulting the policy.
        if (responseCode != 0) {
            if (responseCode == 1) {
                this.hmac(435, data);
            } else if (responseCode != 2) {
                if (responseCode != 3) {
                    if (responseCode != 4) {
                        if (responseCode != 5) {
                            switch (responseCode) {
                                case 257:
                                    this.hmac(3144, data);
                                    break;
                                case 258:
                                    this.hmac(1);
                                    break;
                                case 259:
                                    this.hmac(2);
                                    break;
                                default:
                                    this.hash();
                                    return;
                            }
                        } else {
                            this.hmac(3144, data);
                        }
                    } else {
                        this.hmac(3144, data);
                    }
                } else {
                    this.hmac(3);
                }
            } else {
                this.hmac(2954, data);
            }
        } else {
            this.hmac(2954, data);
        }
    }

    /**
     * The policy records the response before allowAccess is asked, so the decision reflects this
     * response together with the state the policy keeps.
     */
    private void hmac(int policyResponse, ResponseData data) {
        this.hmac.processServerResponse(policyResponse, data);
        if (this.hmac.allowAccess()) {
            this.sha256.allow();
        } else {
            this.sha256.dontAllow();
        }
    }

    /**
     * Errors go to applicationError without updating the policy.
     */
    private void hmac(int errorCode) {
        this.sha256.applicationError(errorCode);
    }

    /**
     * Rejection path: the callback hears dontAllow and the policy is left unchanged.
     */
    private void hash() {
        this.sha256.dontAllow();
    }
}

// Stand-in for Play licensing's LicenseChecker (the Google licensing library, not served here).
// The licensing service it binds to is absent: its connection here always refuses. A refusal
// comes with no signed data (no server signs it), so there is nothing to verify with the public
// key and the callback hears dontAllow(Policy.NOT_LICENSED), as for any response that doesn't
// verify. The policy is not asked, and no earlier answer is reused.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    private final Context context;
    private final Policy policy;
    // Would verify a signed answer; the refusing stand-in never gives one.
    private final String encodedPublicKey;
    private boolean destroyed;

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        this.context = context;
        this.policy = policy;
        this.encodedPublicKey = encodedPublicKey;
    }

    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        if (destroyed) {
            return;
        }
        callback.dontAllow(Policy.NOT_LICENSED);
    }

    /** Releases the (stand-in) service connection; later checks are not answered. */
    public synchronized void onDestroy() {
        destroyed = true;
    }
}

// Stand-in for Play licensing's LicenseCheckerCallback (the Google licensing library, not served
// here), with the methods as LicenseCheck implements them.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow();

    void dontAllow(int reason);

    void applicationError(int errorCode);
}

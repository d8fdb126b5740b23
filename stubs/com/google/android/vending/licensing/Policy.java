// Stand-in for Play licensing's Policy (the Google licensing library, not served here): only the
// answer codes the code and the stand-in LicenseChecker use.
package com.google.android.vending.licensing;

public interface Policy {
    int NOT_LICENSED = 0x0231;
    int RETRY = 0x0123;
}

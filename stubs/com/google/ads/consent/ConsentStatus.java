// Stand-in for com.google.ads.consent.ConsentStatus (Google's ads consent SDK, not served here).
// The callers branch on ordinal(): keep the SDK's declaration order.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}

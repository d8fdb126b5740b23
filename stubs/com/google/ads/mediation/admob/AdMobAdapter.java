// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (play-services-ads, not served here).
// The app only names the class as the key of its network extras in AdRequest.Builder.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

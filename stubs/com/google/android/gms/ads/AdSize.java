// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads, not served here).
// Only the sizes the app names; toString() gives the size's format name, as in the SDK.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize("320x50_mb");
    public static final AdSize SMART_BANNER = new AdSize("smart_banner");

    private final String format;

    private AdSize(String format) {
        this.format = format;
    }

    @Override
    public String toString() {
        return format;
    }
}

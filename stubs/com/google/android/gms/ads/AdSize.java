// Stand-in for the AdMob SDK, which cannot run here: what utils/Ads.java calls.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * These carry no width or height, unlike the real sizes.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
}

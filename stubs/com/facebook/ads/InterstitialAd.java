// Stand-in for the Audience Network SDK, which cannot run here: what utils/Ads.java calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    /**
     * How many interstitials were shown, where a test can see it.
     */
    public static int shown;

    private final AdLoader loader;

    public InterstitialAd(Context context, String placementId) {
        loader = new AdLoader(placementId);
    }

    public void setAdListener(AbstractAdListener listener) {
        loader.listener = listener;
    }

    public void loadAd() {
        loader.load(this);
    }

    /**
     * Only counts; the real one displays the ad full screen.
     */
    public void show() {
        shown++;
    }
}

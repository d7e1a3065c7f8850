// Stand-in for the AdMob SDK, which cannot run here: what utils/Ads.java calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /**
     * How many interstitials were shown, where a test can see it.
     */
    public static int shown;

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdListener.answer(adListener, adUnitId);
    }

    /**
     * Only counts here; the real one displays the ad full screen.
     */
    public void show() {
        shown++;
    }
}

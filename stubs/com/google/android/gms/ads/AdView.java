// Stand-in for the AdMob SDK, which cannot run here: what utils/Ads.java calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A blank banner view.
 */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored here; the real view sends it.
     */
    public void loadAd(AdRequest request) {
        AdListener.answer(adListener, adUnitId);
    }
}

// Stand-in for the Audience Network SDK, which cannot run here: what utils/Ads.java calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final AdLoader loader;

    public NativeAd(Context context, String placementId) {
        loader = new AdLoader(placementId);
    }

    public void setAdListener(AbstractAdListener listener) {
        loader.listener = listener;
    }

    public void loadAd() {
        loader.load(this);
    }
}

// Stand-in for the Audience Network SDK, which cannot run here: what utils/Ads.java calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * A blank banner view.
 */
public class AdView extends View implements Ad {
    private final AdLoader loader;

    /**
     * adSize is ignored here, unlike the real view.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        loader = new AdLoader(placementId);
    }

    public void setAdListener(AbstractAdListener listener) {
        loader.listener = listener;
    }

    public void loadAd() {
        loader.load(this);
    }
}

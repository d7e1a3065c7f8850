// Stand-in for the Audience Network SDK, which cannot run here: what utils/Ads.java calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers an ad's load on the main looper, to the listener set by then: an ad for a non-empty
 * placement id, else an error.
 */
class AdLoader {
    private final String placementId;
    AbstractAdListener listener;

    AdLoader(String placementId) {
        this.placementId = placementId;
    }

    void load(final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null)
                    return;
                // Only an empty id fails here; the real SDK fetches ads over the network.
                if (placementId == null || placementId.isEmpty())
                    listener.onError(ad, new AdError());
                else
                    listener.onAdLoaded(ad);
            }
        });
    }
}

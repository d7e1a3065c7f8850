// Stand-in for the AdMob SDK, which cannot run here: what utils/Ads.java calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    /**
     * Answers a load on the main looper: an ad for a non-empty ad unit id, else error code 1.
     */
    static void answer(final AdListener listener, final String adUnitId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only an empty unit id fails here; the real SDK fetches ads over the network.
                if (adUnitId == null || adUnitId.isEmpty())
                    listener.onAdFailedToLoad(1);
                else
                    listener.onAdLoaded();
            }
        });
    }
}

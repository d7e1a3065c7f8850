/*
 * Loads ads from Google Mobile Ads and Facebook Audience Network. Each call builds a new ad object
 * from the stored Context, attaches a listener and starts the load. Banner and native ads put
 * their view into a RelativeLayout supplied by the caller, while interstitials show themselves as
 * soon as they finish loading. No ad object is kept after a call returns, so each repeated call
 * loads another ad, and for banners it adds another view.
 */
package com.talvoza.states.utils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Ads {

    /**
     * Every ad object and every rendered native view is built from this context, so it must be
     * valid for creating views when each load method runs.
     */
    private Context context;

    public Ads(Context c) {
        this.context = c;
    }

    /**
     * A type of "smart" in any letter case selects SMART_BANNER, and any other string selects a
     * standard BANNER; a null type throws before anything is added. The container's visibility
     * follows the ad: it is shown when the ad loads or opens and hidden when the load fails, so a
     * failed slot takes no space.
     */
    public void loadBannerAdmob(final RelativeLayout rl, String KEY, String type) {
        final AdView adsBannerAdmob = new AdView(context);
        adsBannerAdmob.setAdUnitId(KEY);
        if (type.equalsIgnoreCase("smart")) adsBannerAdmob.setAdSize(AdSize.SMART_BANNER);
        else adsBannerAdmob.setAdSize(AdSize.BANNER);
        // The view goes into the layout before the request is made, and only rl's visibility
        // changes afterwards. Calling this twice on one layout stacks two banners.
        rl.addView(adsBannerAdmob);

        adsBannerAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                rl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // GONE, not INVISIBLE, so the layout collapses and frees its space when no ad
                // arrives.
                rl.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                rl.setVisibility(View.VISIBLE);
            }
        });
        // Registering the emulator as a test device means emulators receive test ads instead of
        // live ones.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("")
                .build();
        adsBannerAdmob.loadAd(adRequest);
    }

    /**
     * The ad is shown from onAdLoaded, so it appears whenever the network load completes, which
     * can be some time after this call returns. Failure and close callbacks do nothing, so a
     * failed load shows nothing and reports nothing to the caller.
     */
    public void loadInterstitialAdmob(String KEY) {
        final InterstitialAd interstitialAdmob = new InterstitialAd(context);
        interstitialAdmob.setAdUnitId(KEY);
        interstitialAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { interstitialAdmob.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {

            }
        });
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();
        interstitialAdmob.loadAd(adRequest);
    }

    /**
     * The view is added only in onAdLoaded, using the SDK's fixed 120-height template. On error
     * nothing is added and rl is left as it was, including its visibility.
     */
    public void loadNatifFacebook(final RelativeLayout rl, String KEY) {
        final NativeAd nativeAd = new NativeAd(context, KEY);
        nativeAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                // render needs the loaded nativeAd, which is why this happens inside the callback
                // and not right after loadAd.
                View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_120);
                rl.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
            }
        });

        nativeAd.loadAd();
    }

    /**
     * The 50-high banner is added to rl at once and rl's visibility is never changed here, unlike
     * the AdMob banner, so the space stays reserved whatever the load result.
     */
    public void loadBannerFacebook(RelativeLayout rl, String KEY) {
        com.facebook.ads.AdView adsBannerFacebook = new com.facebook.ads.AdView(context, KEY, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        rl.addView(adsBannerFacebook);
        adsBannerFacebook.loadAd();
        adsBannerFacebook.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });
    }

    /**
     * Same load-then-show flow as the AdMob interstitial: show is called from onAdLoaded, and
     * errors, dismissals and displays only forward to the base listener.
     */
    public void loadInterstitialFacebook(String KEY) {
        final com.facebook.ads.InterstitialAd interstitialFacebook = new com.facebook.ads.InterstitialAd(context, KEY);
        interstitialFacebook.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                interstitialFacebook.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
            }
        });

        interstitialFacebook.loadAd();
    }

}

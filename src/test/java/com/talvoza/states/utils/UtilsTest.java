/*
 * Tests the utils package under Robolectric: colour darkening, settings that persist, and how Ads
 * places and shows ads. The ad SDK classes used here post each load answer to the main looper,
 * failing for an empty id and loading for any other, so the ad tests assert the state before
 * ShadowLooper.idleMainLooper() delivers the answers and again after.
 */
package com.talvoza.states.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Ads ads = new Ads(app);
    private final RelativeLayout container = new RelativeLayout(app);

    @Test
    public void darkColorKeepsTheHueAndTakesBrightnessToSixTenths() {
        // Red has full brightness, so 255 × 0.6 = 153 gives the 0x99 channel.
        assertEquals(0xFF990000, ForAll.darkColor(Color.RED));
        // 0x336699 already has brightness 0.6, yet every channel drops again by 0.6 (0x99 to
        // 0x5C), so brightness is multiplied, not set; alpha 0x80 comes back as 0xFF.
        assertEquals(0xFF1F3D5C, ForAll.darkColor(0x80336699));
    }

    @Test
    public void settingsKeepTheirValuesAcrossInstances() {
        Setting_preference settings = new Setting_preference(app);
        assertEquals(0, settings.getLastCategory());
        assertTrue(settings.getsound());
        assertFalse(settings.isLargeText());
        settings.updateLastCategory(4);
        settings.updatesound(false);
        settings.updateLargeText(true);
        // The new instance must see what the old one wrote, so the values live outside the object.
        settings = new Setting_preference(app);
        assertEquals(4, settings.getLastCategory());
        assertFalse(settings.getsound());
        assertTrue(settings.isLargeText());
    }

    @Test
    public void admobBannerShowsItsContainerWhenLoadedAndHidesItOnFailure() {
        container.setVisibility(View.GONE);
        ads.loadBannerAdmob(container, "banner-unit", "Smart");
        assertEquals(AdSize.SMART_BANNER, ((AdView) container.getChildAt(0)).getAdSize());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, container.getVisibility());
        // The first AdView stays in the container, so this one is child 1; its empty unit id makes
        // the load fail.
        ads.loadBannerAdmob(container, "", "standard");
        assertEquals(AdSize.BANNER, ((AdView) container.getChildAt(1)).getAdSize());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void interstitialsAreShownOnceLoaded() {
        // The counters are static, so they are zeroed to count only this test's shows.
        InterstitialAd.shown = com.facebook.ads.InterstitialAd.shown = 0;
        ads.loadInterstitialAdmob("interstitial-unit");
        ads.loadInterstitialFacebook("interstitial-placement");
        ads.loadInterstitialAdmob("");
        ads.loadInterstitialFacebook("");
        assertEquals(0, InterstitialAd.shown + com.facebook.ads.InterstitialAd.shown);
        ShadowLooper.idleMainLooper();
        // Only the loads with non-empty ids succeed, so each SDK shows exactly one interstitial.
        assertEquals(1, InterstitialAd.shown);
        assertEquals(1, com.facebook.ads.InterstitialAd.shown);
    }

    @Test
    public void facebookBannerIsAddedAtOnceAndANativeAdOnlyOnceLoaded() {
        ads.loadBannerFacebook(container, "banner-placement");
        assertEquals(1, container.getChildCount());
        ads.loadNatifFacebook(container, "");
        ads.loadNatifFacebook(container, "native-placement");
        // The native view waits for a successful load, and the empty placement id fails, so
        // neither is here yet.
        assertEquals(1, container.getChildCount());
        ShadowLooper.idleMainLooper();
        assertEquals(2, container.getChildCount());
        float density = app.getResources().getDisplayMetrics().density;
        // NativeAdView.render turns HEIGHT_120 into 120 dp in pixels, so at density 2 this would
        // be 240.
        assertEquals(Math.round(120 * density), container.getChildAt(1).getLayoutParams().height);
    }
}

// Stand-in for the Audience Network SDK, which cannot run here: what utils/Ads.java calls.
package com.facebook.ads;

public class AdError {
}

package com.mopub.mobileads;

import android.app.Activity;

/**
 * Stand-in for the ad service's fullscreen ad: there is no ad service here, so it never becomes
 * ready and never shows.
 */
public class MoPubInterstitial {

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void load() {
    }

    public boolean isReady() {
        // Always false here; the library reports true once an ad has loaded.
        return false;
    }

    public boolean show() {
        return false;
    }
}

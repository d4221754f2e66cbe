package com.lorratra.flashlight.util;

import android.app.Activity;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * The fullscreen ad: loaded by init, then shown by showAd once the given number of calls has
 * passed since the last one shown.
 */
public class FullscreenUtil {

    public static MoPubInterstitial interstitial;

    public static int interval;

    public static int passed;

    public static void init(Activity activity, int showInterval, String adUnitId) {
        interval = showInterval;
        passed = 0;
        interstitial = new MoPubInterstitial(activity, adUnitId);
        interstitial.load();
    }

    public static void showAd() {
        // With interval 3, calls see passed 0, 1, 2 and return; the fourth shows the ad if ready.
        // A null interstitial returns before counting.
        if (interstitial == null || passed++ < interval || !interstitial.isReady()) {
            return;
        }
        interstitial.show();
        passed = 0;
        // Loads the next ad at once, so a later call finds one ready.
        interstitial.load();
    }
}

/*
 * Reads transparency and blur settings from a string map and stores them in the shared state under
 * its lock, then applies the transparency flag to the host view.
 */
package app.ads.formats;

import app.sdk.util.AdUtil;

import java.util.Map;

public final class BlurParamsListener implements MapListener<WebViewHost> {
    public final SharedState sharedState;

    public BlurParamsListener(SharedState sharedState) {
        this.sharedState = sharedState;
    }

    @Override
    public final void handle(WebViewHost host, Map map) {
        // Only the exact string "1" counts as true, so a missing key or a value such as "true"
        // gives false.
        boolean transparent = "1".equals(map.get("transparentBackground"));
        boolean blur = "1".equals(map.get("blur"));
        float radius = 0.0f;
        // A missing radius stays at 0. A radius that fails to parse is logged and also left at 0,
        // so "abc" gives 0.0.
        try {
            if (map.get("blurRadius") != null) {
                radius = Float.parseFloat((String) map.get("blurRadius"));
            }
        }
        catch (NumberFormatException numberFormatException) {
            AdUtil.logException("Fail to parse float", numberFormatException);
        }
        synchronized (this.sharedState) {
            this.sharedState.transparentBackground = transparent;
            this.sharedState.transparencySet.set(true);
        }
        synchronized (this.sharedState) {
            this.sharedState.blur = blur;
            this.sharedState.blurRadius = radius;
        }
        host.setTransparentBackground(transparent);
    }
}

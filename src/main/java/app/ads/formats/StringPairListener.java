/*
 * Callback that receives a url and a pattern string, both non-null by default.
 */
package app.ads.formats;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface StringPairListener {
    public void onPair(String url, String pattern);
}

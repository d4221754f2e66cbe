/*
 * Computes ResultData for a WebViewHost; EngineTask and the delayed task call it.
 */
package app.ads.formats;

public interface Engine {
    ResultData run(WebViewHost host);
}

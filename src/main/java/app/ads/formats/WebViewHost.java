/*
 * Something holding a web view whose background transparency can be switched on or off.
 */
package app.ads.formats;

public interface WebViewHost {
    void setTransparentBackground(boolean transparent);
}

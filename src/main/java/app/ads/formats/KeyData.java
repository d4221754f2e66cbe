/*
 * Message type with a single shared default instance that getDefaultInstance returns.
 */
package app.ads.formats;

public final class KeyData {
    private static final KeyData DEFAULT_INSTANCE = new KeyData();

    public static KeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

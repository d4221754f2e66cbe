/*
 * Request settings holding the id that BundleTask writes as request_id.
 */
package app.ads.formats;

public final class RequestConfig {
    public final String id;

    public RequestConfig(String id) {
        this.id = id;
    }
}

/*
 * One step that writes its own values into a target such as a Bundle.
 */
package app.ads.formats;

public interface BundleWriter<T> {
    void writeTo(T target);
}

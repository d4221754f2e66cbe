/*
 * Supplies a value of T on each call to get.
 */
package app.ads.formats;

public interface Provider<T> {
    T get();
}

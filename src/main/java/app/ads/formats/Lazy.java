/*
 * A value obtained on demand through get; Module and StringModule implement it.
 */
package app.ads.formats;

public interface Lazy<T> {
    T get();
}

/*
 * Supplies a value of T through a FutureResult, which may complete later.
 */
package app.ads.formats;

public interface BundleSupplier<T> {
    FutureResult<T> supply();
}

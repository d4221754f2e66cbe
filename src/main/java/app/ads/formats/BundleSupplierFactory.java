/*
 * Supplies an already-completed result that holds a new BundleTask when the request config has a
 * non-empty id, and a completed null result otherwise.
 */
package app.ads.formats;

import android.os.Bundle;

public final class BundleSupplierFactory implements BundleSupplier<BundleWriter<Bundle>> {
    public final RequestConfig config;

    @Override
    public final FutureResult<BundleWriter<Bundle>> supply() {
        return FutureUtil.immediate(this.config != null && this.config.id != null && !this.config.id.isEmpty() ? new BundleTask(this) : null);
    }

    public BundleSupplierFactory(RequestConfig requestConfig) {
        this.config = requestConfig;
    }
}

/*
 * Writes the id of its factory's config into a bundle under request_id, so the config must be
 * non-null when writeTo runs.
 */
package app.ads.formats;

import android.os.Bundle;

public final class BundleTask implements BundleWriter<Bundle> {
    public final BundleSupplierFactory factory;

    public BundleTask(BundleSupplierFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void writeTo(Bundle bundle) {
        bundle.putString("request_id", this.factory.config.id);
    }
}

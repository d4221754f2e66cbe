/*
 * Writes the stored adapter-data Bundle into a target Bundle under "installed_adapter_data", and
 * skips the write when the stored Bundle is empty.
 */
package app.ads.formats;

import android.os.Bundle;

public final class AdapterDataBundler implements BundleWriter<Bundle> {
    public final Bundle adapterData;

    public AdapterDataBundler(Bundle bundle) {
        this.adapterData = bundle;
    }

    @Override
    public final void writeTo(Bundle bundle) {
        if (!this.adapterData.isEmpty()) {
            bundle.putBundle("installed_adapter_data", this.adapterData);
        }
    }
}

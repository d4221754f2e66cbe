/*
 * Writes the hardware-acceleration flag into a Bundle under "hw_accel" only when it was set, so a
 * null Boolean leaves the Bundle untouched.
 */
package app.ads.formats;

import android.os.Bundle;

public final class HwAccelBundler implements BundleWriter<Bundle> {
    public final Boolean hwAccelEnabled;

    public HwAccelBundler(Boolean bl) {
        this.hwAccelEnabled = bl;
    }

    @Override
    public final void writeTo(Bundle bundle) {
        Boolean bl = this.hwAccelEnabled;
        if (bl != null) {
            bundle.putBoolean("hw_accel", bl);
        }
    }
}

package app.ads.formats;

import android.os.Bundle;

public final class HwAccelBundler implements BundleWriter {
    public final Boolean hwAccelEnabled;

    public HwAccelBundler(Boolean bl) {
        this.hwAccelEnabled = bl;
    }

    @Override
    public final void writeTo(Object obj) {
        Bundle bundle = (Bundle)obj;
        Boolean bl = this.hwAccelEnabled;
        if (bl != null) {
            bundle.putBoolean("hw_accel", bl);
        }
    }
}

/*
 * Module that provides the zzcct value it was made with.
 */
package app.ads.formats;

import com.google.android.gms.internal.ads.zzcct;

public final class VersionInfoModule extends Module<zzcct> {
    public VersionInfoModule(zzcct value) {
        super(value);
    }
}

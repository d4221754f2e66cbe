/*
 * Binder interface type for the service object that a connection hands back.
 */
package app.ads.formats;

import android.os.IInterface;

public interface ClientResult extends IInterface {
}

/*
 * Binder interface through which one ResultData is delivered back to a caller.
 */
package app.ads.formats;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void deliverResult(ResultData resultData);
}

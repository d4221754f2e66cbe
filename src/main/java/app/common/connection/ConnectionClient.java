/*
 * Access to a remote service, where getService may throw DeadObjectException; Callbacks report a
 * connection or a suspension cause.
 */
package app.common.connection;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IInterface;

public interface ConnectionClient {
    IInterface getService() throws DeadObjectException;

    interface Callbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }
}

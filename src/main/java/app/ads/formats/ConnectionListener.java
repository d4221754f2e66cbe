/*
 * Bridges connection callbacks to a result holder. On connect it completes the holder with the
 * client's remote service, and on suspension or a dead remote it fails the holder.
 */
package app.ads.formats;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.common.connection.ConnectionClient;

public final class ConnectionListener implements ConnectionClient.Callbacks {
    public final ClientConnection client;
    public final ResultCallbackHolder callback;

    public ConnectionListener(ClientConnection connection, ResultCallbackHolder holder) {
        this.client = connection;
        this.callback = holder;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // The cause code ends up in the message, so a cause of 2 gives "onConnectionSuspended: 2".
        this.callback.fail(new RuntimeException("onConnectionSuspended: " + cause));
    }

    @Override
    public final void onConnected(Bundle bundle) {
        try {
            this.callback.complete((ClientResult)this.client.remote.getService());
        }
        catch (DeadObjectException deadObjectException) {
            this.callback.fail(deadObjectException);
        }
    }
}

package app.ads.formats;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.common.connection.ConnectionClient;
import app.support.WrapperHelper;

public final class ConnectionListener implements ConnectionClient.Callbacks {
    public final ClientConnection client;
    public final ResultCallbackHolder callback;

    public ConnectionListener(ClientConnection connection, ResultCallbackHolder holder) {
        this.client = connection;
        this.callback = holder;
    }

    @Override
    public final void onConnectionSuspended(int n) {
        this.callback.fail(new RuntimeException(WrapperHelper.concat(34, "onConnectionSuspended: ", n)));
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

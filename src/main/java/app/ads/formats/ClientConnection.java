/*
 * Holds the ConnectionClient whose service a connection listener fetches once connected.
 */
package app.ads.formats;

import app.common.connection.ConnectionClient;

public final class ClientConnection {
    public final ConnectionClient remote;

    public ClientConnection(ConnectionClient remote) {
        this.remote = remote;
    }
}

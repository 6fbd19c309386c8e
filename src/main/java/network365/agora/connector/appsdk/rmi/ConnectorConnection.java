/*
 * Holds the remote server connection, the factory that opened it, and the user name and password
 * it was opened with; the constructor only stores these four values.
 */
package network365.agora.connector.appsdk.rmi;

import network365.agora.api.connector.Connection;

/**
 * The client side of a connection opened by <code>ConnectorConnectionFactory</code>.
 */
public class ConnectorConnection implements Connection {

    private final ServerConnection serverConnection;

    private final ConnectorConnectionFactory factory;

    private final String username;

    private final String password;

    public ConnectorConnection(
        final ServerConnection serverConnection, final ConnectorConnectionFactory factory,
        final String username, final String password) {
        this.serverConnection = serverConnection;
        this.factory = factory;
        this.username = username;
        this.password = password;
    }
}

package network365.agora.connector.appsdk.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import network365.agora.api.ConnectionException;

/**
 * The remote factory of the server back end, looked up by
 * <code>ConnectorConnectionFactory</code>.
 */
public interface ServerConnectionFactory extends Remote {

    /**
     * @throws ConnectionException an AuthenticationException when the user is refused
     */
    public ServerConnection openConnection(
        String username, String password) throws RemoteException, ConnectionException;
}

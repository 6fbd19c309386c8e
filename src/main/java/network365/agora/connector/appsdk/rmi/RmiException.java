package network365.agora.connector.appsdk.rmi;

import java.rmi.RemoteException;

import network365.agora.api.ConnectionException;

/**
 * A failure of a remote call, passed on as a <code>ConnectionException</code>.
 */
public class RmiException extends ConnectionException {

    private RmiException(final String message) {
        super(message);
    }


    public static void rethrowAsConnectionException(
        final RemoteException exception) throws ConnectionException {
        throw new RmiException(exception.getMessage());
    }
}

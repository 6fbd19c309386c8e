package network365.agora.connector.appsdk.rmi;

import java.rmi.Remote;

/**
 * One open connection on the server back end.
 */
public interface ServerConnection extends Remote {
}

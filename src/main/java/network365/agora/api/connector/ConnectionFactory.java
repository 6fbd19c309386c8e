package network365.agora.api.connector;

import java.util.Properties;

import network365.agora.api.AuthenticationException;
import network365.agora.api.ConnectionException;
import network365.agora.connector.appsdk.rmi.ConnectorConnectionFactory;

/**
 * Creates the connections between the client application and the server
 * back end.
 */
public abstract class ConnectionFactory {

    /**
     * The factory handed out by <code>getInstance</code>, until it is shut down.
     */
    protected static ConnectionFactory factory;

    /**
     * Hands back the connection factory, created and initialized with the given
     * parameters if none is held.
     *
     * @param initializationParameters the connector settings, or null for the defaults
     */
    public static synchronized ConnectionFactory getInstance(
        final Properties initializationParameters) throws ConnectionException {
        if (factory == null) {
            ConnectionFactory created = new ConnectorConnectionFactory();
            created.initialize(initializationParameters);
            factory = created;
        }
        return factory;
    }


    protected abstract void initialize(
        Properties initializationParameters) throws ConnectionException;


    public abstract Connection openConnection(
        String username, String password) throws AuthenticationException, ConnectionException;


    public abstract void shutdown();
}

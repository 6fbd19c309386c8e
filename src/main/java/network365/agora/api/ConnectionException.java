package network365.agora.api;

/**
 * Thrown when a connection to the server back end cannot be made or used.
 */
public class ConnectionException extends Exception {

    public ConnectionException(final String message) {
        super(message);
    }
}

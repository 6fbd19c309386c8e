package network365.agora.api.connector;

/**
 * An open connection to the server back end, handed back by a
 * <code>ConnectionFactory</code>.
 */
public interface Connection {
}

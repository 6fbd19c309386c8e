package network365.agora.connector.appsdk.rmi;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Properties;
import java.util.StringTokenizer;

import network365.agora.api.AuthenticationException;
import network365.agora.api.ConnectionException;
import network365.agora.api.connector.Connection;
import network365.agora.api.connector.ConnectionFactory;

/**
 * The object that create connections between the client application
 * and the server back end.
 *
 * <qh>Contained configuration data:</qh>
 * <ul>
 * <li> mzone.agora.connector.host - The host to connect with for as RMI server (default localhost).
 * <li> mzone.agora.connector.port - The RMI bind port on host (default 11111).
 * <li> mzone.agora.connector.alternatives - The alternative node IDs to use
 *         if the default node is unavailable (default none).
 * <li> A property named mzone.agora.connector.alternatives.&lt;node id&gt;.host for each alternative
 *         with the address of that node. Not mandatory, default is localhost.
 * <li> A property named mzone.agora.connector.alternatives.&lt;node id&gt;.port for each alternative
 *         with the port of that node. Not mandatory, default is 11111.
 * </ul>
 *
 * If a connection refuses to open, the class will try to locate and establish
 * connection to an alternative node information of which is registered in the
 * mzone.agora.connector.alternatives properties.
 *
 */
public final class ConnectorConnectionFactory extends ConnectionFactory
{
	/**
	 * The server factory that will be connected to create connections.
	 */
	private ServerConnectionFactory serverFactory;

	/**
	 * The paths to the active interface.
	 */
	private String[] connectionDetails;

	/**
	 * Flag set on shutdown.
	 */
	private boolean connectionFactoryShutDown;

	/**
	 * Default RMI host.
	 */
	private static final String DEFAULT_RMI_HOST = "localhost";
	/**
	 * Default RMI port.
	 */
	private static final String DEFAULT_RMI_PORT = "11111";
	/**
	 * The fixed RMI name used to reach the server factory. Same on all servers to make potential fail-over easier.
	 */
	private static final String RMI_NAME = "Agora20ConnectionFactory";

	/**
	 * The number of times to try to create the server side connection.
	 */
	private final static int RECONNECT_ATTEMPTS = 3;

	/**
	 * @see network365.agora.api.connector.ConnectionFactory#initialize(java.util.Properties)
	 */
	protected void initialize(Properties initializationParameters)
		throws ConnectionException
	{
		if (initializationParameters != null)
		{
			String host = initializationParameters.getProperty("mzone.agora.connector.host", DEFAULT_RMI_HOST);
			String port = initializationParameters.getProperty("mzone.agora.connector.port", DEFAULT_RMI_PORT);
			String alts = initializationParameters.getProperty("mzone.agora.connector.alternatives", "");

			// Node ids are split on spaces only, and the alternatives keep their listed order
			// after the primary at index 0, which is the order lookup tries them. With "a b"
			// altCount is 3; with an empty value only the primary is stored. A repeated id gives a
			// repeated entry.
			StringTokenizer altIds = new StringTokenizer(alts, " ");
			int altCount = altIds.countTokens() + 1;
			connectionDetails = new String[altCount];
			connectionDetails[0] = "rmi://" + host + ":" + port + "/" + RMI_NAME;
			for (int i = 1; i < altCount; i++)
			{
				String nodeId = altIds.nextToken();
				// host and port are reused here, so each alternative falls back to the defaults,
				// not to the primary's values.
				host = initializationParameters.getProperty("mzone.agora.connector.alternatives." + nodeId + ".host", DEFAULT_RMI_HOST);
				port = initializationParameters.getProperty("mzone.agora.connector.alternatives." + nodeId + ".port", DEFAULT_RMI_PORT);
				connectionDetails[i] = "rmi://" + host + ":" + port + "/" + RMI_NAME;
			}
		}
		else
		{
			// Without parameters only the default primary address is used.
			connectionDetails = new String[1];
			connectionDetails[0] = "rmi://" + DEFAULT_RMI_HOST + ":" + DEFAULT_RMI_PORT + "/" + RMI_NAME;
		}
	}

	/**
	 * @see network365.agora.api.connector.ConnectionFactory#openConnection(String, String)
	 */
	public synchronized Connection openConnection(String username, String password)
		throws AuthenticationException, ConnectionException
	{
		if (!this.connectionFactoryShutDown)
		{
			ServerConnection connection = this.getServerConnection(username, password);

			return new ConnectorConnection(connection, this, username, password);
		}
		else
		{
			throw new ConnectionException("Factory shutdown.");
		}
	}

	/**
	 * @see network365.agora.api.connector.ConnectionFactory#shutdown()
	 */
	public synchronized void shutdown()
	{
		this.serverFactory = null;
		factory = null;
		// Once set, openConnection and getServerConnection throw instead of connecting.
		this.connectionFactoryShutDown = true;
	}

	/**
	 * Try to lookup or locate the connection on any server port.
	 *
	 * @throws ConnectionException If the host is not available any more or not found at all
	 */
	private synchronized void lookupServerConnectionFactory()
		throws ConnectionException
	{
		if (this.connectionDetails != null)
		{
			// Each node gets RECONNECT_ATTEMPTS lookups in list order, and the first success
			// returns. The shared budget runs out only after the last attempt on the last node;
			// two nodes allow 6 lookups.
			int totalErrorCount = this.connectionDetails.length * RECONNECT_ATTEMPTS;
			for (int i = 0; i < this.connectionDetails.length; i++)
			{
				for (int reconnAttempts = 0; reconnAttempts < RECONNECT_ATTEMPTS;)
				{
					try
					{
						serverFactory = (ServerConnectionFactory)Naming.lookup(this.connectionDetails[i]);
						return;
					}
					catch (Exception e)
					{
						if (--totalErrorCount == 0)
						{
							throw new ConnectionException("No server available.");
						}
						reconnAttempts++;
						continue;
					}
				}
			}
		}
		// Reached only when connectionDetails is null, since a non-empty list always returns or
		// throws inside the loop.
		throw new ConnectionException("No connection details configured");

	}

	/**
	 * Returns a connection to the server side of Agora.
	 * Looks up the server factory first if none is held.
	 *
	 * @return The connection
	 *
	 * @param username The user name
	 * @param password The password
	 *
	 * @throws ConnectionException If the connection is not available at this time
	 */
	protected synchronized ServerConnection getServerConnection(String username, String password)
		throws ConnectionException
	{
		if (!this.connectionFactoryShutDown)
		{
			if (serverFactory != null)
			{
				try
				{
					return serverFactory.openConnection(username, password);
				}
				catch (RemoteException e)
				{
					serverFactory = null;
				}
			}

			// A cached factory that failed is dropped and looked up once more, so a server that
			// restarted or moved to an alternative node is reached again.
			this.lookupServerConnectionFactory();

			try
			{
				return serverFactory.openConnection(username, password);
			}
			catch (RemoteException e)
			{
				// The second failure clears the factory too, so the next call starts with a fresh
				// lookup.
				serverFactory = null;
				RmiException.rethrowAsConnectionException(e);
			}
		}
		throw new ConnectionException("The connection factory is inactive.");
	}
}

/*
 * STAND-IN: a small working replacement for the server back end, which is not
 * part of this library. It serves the connector's calls alone: an RMI registry
 * on one port, a ServerConnectionFactory bound under the name the connector looks
 * up, and a check of each user name and password against those it was given.
 */
package network365.agora.server;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

import network365.agora.api.AuthenticationException;
import network365.agora.connector.appsdk.rmi.ServerConnection;
import network365.agora.connector.appsdk.rmi.ServerConnectionFactory;

/**
 * Stand-in of the server back end; the stubs it hands out name the loopback.
 * Run with: port user:password ...
 */
public class StandInServer implements ServerConnectionFactory {

    /** The name the connector looks up, its RMI_NAME. */
    private static final String RMI_NAME = "Agora20ConnectionFactory";

    /** Keeps the server of main exported. */
    private static StandInServer running;

    private final Map<String, String> users;

    private final Registry registry;

    public StandInServer(
        final int port, final Map<String, String> users) throws RemoteException {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        this.users = users;
        registry = LocateRegistry.createRegistry(port);
        UnicastRemoteObject.exportObject(this, 0);
        registry.rebind(RMI_NAME, this);
    }


    public ServerConnection openConnection(
        final String username, final String password) throws RemoteException, AuthenticationException {
        if (password == null || !password.equals(users.get(username))) {
            throw new AuthenticationException("User " + username + " refused.");
        }
        ServerConnection connection = new ServerConnection() {
        };
        UnicastRemoteObject.exportObject(connection, 0);
        return connection;
    }


    public void stop() throws NoSuchObjectException {
        UnicastRemoteObject.unexportObject(registry, true);
        UnicastRemoteObject.unexportObject(this, true);
    }


    public static void main(
        final String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 11111;
        Map<String, String> users = new HashMap<String, String>();
        for (int i = 1; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            users.put(args[i].substring(0, colon), args[i].substring(colon + 1));
        }
        running = new StandInServer(port, users);
        System.out.println("Server stand-in on port " + port + " for " + users.keySet());
    }
}

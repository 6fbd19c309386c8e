/*
 * Runs the connector against a local RMI server, which startServer starts on a port that freePort
 * found free. The tests cover login, refusal, no server, fail-over to an alternative port,
 * shutdown, and lookup again after a server restart. Each test gets its factory through connect,
 * which records it so that stop can shut it down, and stop then ends any server.
 * ConnectionFactory.getInstance keeps one factory until it is shut down, so this shutdown is what
 * lets the next test build a fresh factory with its own port.
 */
package network365.agora.connector.appsdk.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.rmi.server.ExportException;
import java.util.Collections;
import java.util.Properties;

import network365.agora.api.AuthenticationException;
import network365.agora.api.ConnectionException;
import network365.agora.api.connector.ConnectionFactory;
import network365.agora.server.StandInServer;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the connector against the server stand-in on free loopback ports.
 */
public class ConnectorConnectionFactoryTest {

    private StandInServer server;

    private ConnectionFactory factory;

    /**
     * Runs after each test; either field may be null when a test never starts a server or fails
     * early.
     */
    @After
    public void stop() throws Exception {
        if (factory != null) {
            factory.shutdown();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void acceptedUserConnects() throws Exception {
        int port = freePort();
        server = startServer(port);
        assertNotNull(connect(port, null).openConnection("alice", "secret"));
    }

    @Test(expected = AuthenticationException.class)
    public void wrongPasswordIsRefused() throws Exception {
        int port = freePort();
        server = startServer(port);
        connect(port, null).openConnection("alice", "wrong");
    }

    @Test
    public void noServerAvailable() throws Exception {
        // Nothing listens on a freshly found free port, so openConnection must fail with this
        // exact message.
        assertConnectionFails(connect(freePort(), null), "No server available.");
    }

    @Test
    public void failsOverToAlternative() throws Exception {
        int alternativePort = freePort();
        server = startServer(alternativePort);
        Properties settings = new Properties();
        settings.setProperty("mzone.agora.connector.alternatives", "b");
        settings.setProperty("mzone.agora.connector.alternatives.b.port", String.valueOf(alternativePort));
        assertNotNull(connect(freePort(), settings).openConnection("alice", "secret"));
    }

    @Test
    public void shutdownEndsTheFactory() throws Exception {
        // After shutdown the same factory refuses with "Factory shutdown.", and getInstance then
        // builds a new factory.
        ConnectionFactory first = connect(freePort(), null);
        first.shutdown();
        assertConnectionFails(first, "Factory shutdown.");
        assertNotSame(first, connect(freePort(), null));
    }

    @Test
    public void restartedServerIsLookedUpAgain() throws Exception {
        int port = freePort();
        server = startServer(port);
        ConnectionFactory connector = connect(port, null);
        // Opening once makes the factory reach the first server before that server stops.
        connector.openConnection("alice", "secret");
        server.stop();
        server = null;
        // the old registry's socket closes once its accept thread wakes up
        for (int attempt = 1; server == null; attempt++) {
            try {
                server = startServer(port);
            } catch (ExportException e) {
                if (attempt == 50) {
                    throw e;
                }
                Thread.sleep(20);
            }
        }
        // This succeeds only if the existing factory reaches the new server on the same port.
        assertNotNull(connector.openConnection("alice", "secret"));
    }

    private ConnectionFactory connect(
        final int port, final Properties given) throws ConnectionException {
        // Settings that are passed in are changed in place, so any port the caller set is
        // overwritten.
        Properties settings = given == null ? new Properties() : given;
        settings.setProperty("mzone.agora.connector.port", String.valueOf(port));
        // The factory is stored in the field so that stop shuts it down after the test.
        factory = ConnectionFactory.getInstance(settings);
        return factory;
    }

    private static StandInServer startServer(
        final int port) throws Exception {
        return new StandInServer(port, Collections.singletonMap("alice", "secret"));
    }

    private static void assertConnectionFails(
        final ConnectionFactory connector, final String message) {
        try {
            connector.openConnection("alice", "secret");
            fail("connected");
        } catch (ConnectionException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    private static int freePort() throws Exception {
        // Port 0 lets the system pick any free port. The socket is closed so the port can be bound
        // again, though another process could take it in between.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        return port;
    }
}

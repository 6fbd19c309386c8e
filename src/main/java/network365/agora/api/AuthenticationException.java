package network365.agora.api;

/**
 * Thrown by the server back end when it refuses the user name or password.
 */
public class AuthenticationException extends ConnectionException {

    public AuthenticationException(final String message) {
        super(message);
    }
}

package network365.agora.api;

/**
 * Creates the objects that make up a message.
 */
public class MessageFactory {

    /**
     * @return a new Address that holds no properties
     */
    public static Address createAddress() {
        return new Address();
    }
}

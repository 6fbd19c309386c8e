package network365.agora.api;

/**
 * Thrown when a property that holds no value is read.
 */
public class PropertyNotFoundException extends Exception {
}

package network365.agora.api;

/**
 * Thrown when an address or address text is not of the form expected.
 */
public class InvalidAddressFormatException extends Exception {
}

package unnamed;

/** A libXray call that answered with success false; the message is the library's error text. */
public final class XrayCallException extends RuntimeException {
    public XrayCallException(String message) {
        super(message);
    }
}

package app.util;

/** A custom runtime exception. */
public final class AppException extends RuntimeException {
    /** Constructs an exception without a message. */
    public AppException() {
        // Built with no message, so getMessage() returns null.
        super();
    }

    /**
     * Constructs an exception.
     * @param msg The exception message.
     */
    public AppException(final String msg) {
        super(msg);
    }
}

package v4;

// Internal failures.
public final class Assert {
    // Fails with the message.
    public static void g(String message) {
        throw new IllegalStateException("Internal error: " + message);
    }
}

package v4;

// Internal failures.
public final class a_2 {
    // Fails with the message.
    public static void g(String message) {
        throw new IllegalStateException("Internal error: " + message);
    }
}

/*
 * Fails at once with an IllegalStateException whose message has "Internal error: " in front.
 */
package v4;

public final class Assert {
    public static void fail(String message) {
        throw new IllegalStateException("Internal error: " + message);
    }
}

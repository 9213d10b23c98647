/*
 * Checked exception carrying the cause of a failed App Check token request.
 */
package failures;

public final class TokenError extends Exception {
    public TokenError(Throwable cause) {
        super(cause);
    }
}

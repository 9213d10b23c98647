package failures;

// Why no App Check token could be had.
public final class TokenError extends Exception {
    public TokenError(Throwable cause) {
        super(cause);
    }
}

/*
 * The success-only form of TokenCheckResult, built from an AppCheckToken's string.
 */
package f3;

// A token check result that carries a token and no error.
public final class ValidTokenResult extends appcheck.TokenCheckResult {
    /**
     * Package-private, so code outside f3 must go through of.
     */
    ValidTokenResult(String token) {
        super(token, null);
    }

    public static ValidTokenResult of(AppCheckToken token) {
        return new ValidTokenResult(token.token);
    }
}

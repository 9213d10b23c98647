/*
 * Pairs a token with an error: ValidTokenResult leaves the error null, and AppCheck.getToken sends
 * a null token with a TokenError on failure.
 */
package appcheck;

// What an App Check token call gives other Firebase parts.
public class TokenCheckResult {
    public final String token;
    public final failures.TokenError error;

    public TokenCheckResult(String token, failures.TokenError error) {
        this.token = token;
        this.error = error;
    }
}

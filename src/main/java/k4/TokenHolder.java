/*
 * Keeps the latest token string; a result with a null token clears it, and any error is dropped.
 */
package k4;

public final class TokenHolder implements h3.TokenListener {
    public String token;

    @Override
    public void onTokenChanged(appcheck.TokenCheckResult result) {
        token = result.token;
    }
}

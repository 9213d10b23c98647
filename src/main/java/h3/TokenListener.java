/*
 * Told of each new token result; TokenHolder keeps only the token string.
 */
package h3;

public interface TokenListener {
    void onTokenChanged(appcheck.TokenCheckResult result);
}

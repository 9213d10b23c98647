/*
 * Pairs a token string with an expiry time held as a nullable Long.
 */
package l6;

public final class TokenWithExpiry {
    public final String token;
    public final Long expireTime;

    public TokenWithExpiry(String token, Long expireTime) {
        this.token = token;
        this.expireTime = expireTime;
    }
}

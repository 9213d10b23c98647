/*
 * Holds a token string with when it was received and how long it lives, and can read both times
 * from the token's own claims.
 */
package f3;

import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

// An App Check token; times in ms.
public final class AppCheckToken {
    public final String token;
    public final long receivedAt;
    /**
     * A lifetime relative to receivedAt, not an absolute time; AppCheck adds the two to test
     * expiry.
     */
    public final long expiresIn;

    public AppCheckToken(String token, long receivedAt, long expiresIn) {
        this.token = token;
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }

    // Reads the times from a raw token's claims (iat and exp, in seconds).
    public static AppCheckToken parse(String token) {
        try {
            // Takes the second dot-separated part, base64url-decodes it and reads it as JSON.
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1])));
            long issuedAt = claims.getLong("iat") * 1000L;
            // Example: iat 1000 and exp 4600 give receivedAt 1,000,000 and expiresIn 3,600,000 ms.
            return new AppCheckToken(token, issuedAt, claims.getLong("exp") * 1000L - issuedAt);
        } catch (JSONException e) {
            // Only JSON errors are wrapped here; a token without a dot or with bad base64 throws
            // from the line above as it is.
            throw new IllegalArgumentException(e);
        }
    }
}

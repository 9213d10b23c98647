package f3;

import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

// An App Check token: a the token, b when it was received and c how long it lives, in ms.
public final class AppCheckToken {
    public final String a;
    public final long b;
    public final long c;

    public AppCheckToken(String token, long receivedAt, long expiresIn) {
        a = token;
        b = receivedAt;
        c = expiresIn;
    }

    // Reads the times from a raw token's claims (iat and exp, in seconds).
    public static AppCheckToken b(String token) {
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1])));
            long issuedAt = claims.getLong("iat") * 1000L;
            return new AppCheckToken(token, issuedAt, claims.getLong("exp") * 1000L - issuedAt);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}

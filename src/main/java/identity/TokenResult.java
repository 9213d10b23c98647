package identity;

// A signed-in user's access token.
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}

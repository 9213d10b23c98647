package tokens;

// No access token: no one is signed in.
public final class TokenUnavailableException extends Exception {
}

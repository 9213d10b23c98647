package h3;

// Hears each new App Check token.
public interface TokenListener {
    void a(appcheck.TokenCheckResult result);
}

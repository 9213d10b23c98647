package h3;

// Hears each new App Check token.
public interface a_2 {
    void a(appcheck.TokenCheckResult result);
}

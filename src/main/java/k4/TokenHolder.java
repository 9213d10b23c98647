package k4;

// Keeps Firestore's latest App Check token: a.
public final class TokenHolder implements h3.TokenListener {
    public String a;

    @Override
    public void a(appcheck.TokenCheckResult result) {
        a = result.token;
    }
}

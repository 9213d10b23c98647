package k4;

// Keeps Firestore's latest App Check token: a.
public final class a_2 implements h3.a_2 {
    public String a;

    @Override
    public void a(appcheck.TokenCheckResult result) {
        a = result.token;
    }
}

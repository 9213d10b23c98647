package f3;

// A token check result that carries a token and no error.
public final class c_2 extends appcheck.TokenCheckResult {
    c_2(String token) {
        super(token, null);
    }

    public static c_2 a(b_2 token) {
        return new c_2(token.a);
    }
}

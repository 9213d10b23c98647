package n3;

// The user of a sign-in: a the uid, b the e-mail.
public final class SignInResult {
    public final String a;
    public final String b;

    public SignInResult(String uid, String email) {
        a = uid;
        b = email;
    }
}

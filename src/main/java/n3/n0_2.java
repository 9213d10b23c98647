package n3;

// The user of a sign-in: a the uid, b the e-mail.
public final class n0_2 {
    public final String a;
    public final String b;

    public n0_2(String uid, String email) {
        a = uid;
        b = email;
    }
}

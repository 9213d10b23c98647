package m6;

// An action code's e-mails for Dart: a the e-mail, b the previous one.
public final class ActionCodeData {
    public final String a;
    public final String b;

    public ActionCodeData(String email, String previousEmail) {
        a = email;
        b = previousEmail;
    }

    // Defaults, as bits: 1 drops the e-mail, 2 the previous e-mail (which is then null).
    public ActionCodeData(String email, int defaults) {
        this((defaults & 1) != 0 ? null : email, null);
    }
}

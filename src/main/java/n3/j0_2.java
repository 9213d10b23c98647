package n3;

// An action code's e-mails: a the e-mail, b the previous one.
public final class j0_2 implements m3.a_2 {
    public final String a;
    public final String b;

    public j0_2(String email, String previousEmail) {
        a = email;
        b = previousEmail;
    }

    @Override
    public String a() {
        return a;
    }
}

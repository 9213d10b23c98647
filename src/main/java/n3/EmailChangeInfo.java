package n3;

// An action code's e-mails: a the e-mail, b the previous one.
public final class EmailChangeInfo implements m3.ActionCodeEmail {
    public final String a;
    public final String b;

    public EmailChangeInfo(String email, String previousEmail) {
        a = email;
        b = previousEmail;
    }

    @Override
    public String a() {
        return a;
    }
}

/*
 * Holds an action code's e-mail data: the address the code concerns and, for an e-mail change, the
 * address it replaces. email() returns the first of these.
 */
package n3;

public final class EmailChangeInfo implements m3.ActionCodeEmail {
    public final String email;
    public final String previousEmail;

    public EmailChangeInfo(String email, String previousEmail) {
        this.email = email;
        this.previousEmail = previousEmail;
    }

    @Override
    public String email() {
        return email;
    }
}

/*
 * Carries the user id and e-mail address that one sign-in produced.
 */
package n3;

public final class SignInResult {
    public final String uid;
    public final String email;

    public SignInResult(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }
}

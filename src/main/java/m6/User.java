/*
 * Dart-side user record with uid and email, built by AuthMessages.
 */
package m6;

public final class User {
    public final String uid;
    public final String email;

    public User(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }
}

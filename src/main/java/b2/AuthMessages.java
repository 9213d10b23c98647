/*
 * Builds a Dart-side User from a sign-in result by copying its uid and email.
 */
package b2;

// Turns Auth results into Dart's messages.
public final class AuthMessages {
    public static m6.User toUser(n3.SignInResult result) {
        return new m6.User(result.uid, result.email);
    }
}

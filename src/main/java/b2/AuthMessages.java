package b2;

// Turns Auth results into Dart's messages.
public final class AuthMessages {
    // The user of a sign-in.
    public static m6.User E(n3.SignInResult result) {
        return new m6.User(result.a, result.b);
    }
}

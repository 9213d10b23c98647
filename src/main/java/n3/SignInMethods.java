package n3;

import java.util.List;

// The sign-in methods of an e-mail: a the list, null for an unknown e-mail.
public final class SignInMethods {
    public final List a;

    public SignInMethods(List methods) {
        a = methods;
    }
}

/*
 * Wraps the list of sign-in method names found for one e-mail address.
 */
package n3;

import java.util.List;

// The sign-in methods of an e-mail: null for an unknown e-mail.
public final class SignInMethods {
    public final List methods;

    public SignInMethods(List methods) {
        this.methods = methods;
    }
}

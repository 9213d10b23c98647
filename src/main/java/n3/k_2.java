package n3;

import java.util.List;

// The sign-in methods of an e-mail: a the list, null for an unknown e-mail.
public final class k_2 {
    public final List a;

    public k_2(List methods) {
        a = methods;
    }
}

package m5;

import com.google.firebase.auth.FirebaseAuthException;

import java.util.Locale;

import m6.l_2;

public final class f0 {
    // An Auth error code as Dart names it ("ERROR_WRONG_PASSWORD" is "wrong-password"); any other failure is "unknown".
    public static l_2 H(Exception e) {
        if (e instanceof FirebaseAuthException) {
            String code = ((FirebaseAuthException) e).getErrorCode().replace("ERROR_", "");
            return new l_2(code.toLowerCase(Locale.ROOT).replace('_', '-'), e.getMessage(), null);
        }
        return new l_2("unknown", e == null ? null : e.getMessage(), null);
    }
}

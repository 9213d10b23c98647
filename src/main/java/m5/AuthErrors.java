/*
 * Maps exceptions from Auth calls to FlutterError for Dart.
 */
package m5;

import com.google.firebase.auth.FirebaseAuthException;

import java.util.Locale;

import m6.FlutterError;

public final class AuthErrors {
    // An Auth error code as Dart names it ("ERROR_WRONG_PASSWORD" is "wrong-password"); any other failure is "unknown".
    public static FlutterError toFlutterError(Exception e) {
        if (e instanceof FirebaseAuthException) {
            // Every ERROR_ is removed, so ERROR_USER_NOT_FOUND becomes USER_NOT_FOUND and then
            // user-not-found.
            String code = ((FirebaseAuthException) e).getErrorCode().replace("ERROR_", "");
            // Locale.ROOT keeps the lowercasing the same whatever the device locale.
            return new FlutterError(code.toLowerCase(Locale.ROOT).replace('_', '-'), e.getMessage(), null);
        }
        // A null exception still yields unknown, with a null message.
        return new FlutterError("unknown", e == null ? null : e.getMessage(), null);
    }
}

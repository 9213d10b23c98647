/*
 * Serves Dart's Firebase Auth calls: the constructor picks the FirebaseAuth for an app name, and
 * each method starts the matching Auth task and attaches a TaskCallback wrapping the caller's
 * Callback. Only the number passed to TaskCallback differs between methods, so one callback class
 * carries every kind of result back.
 */
package m6;

import app.taskcallbacks.TaskCallback;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

// Dart's auth calls on the app's FirebaseAuth, each answered through its callback.
public final class AuthPlugin {
    // By app name.
    public static final HashMap instances = new HashMap();
    /**
     * Fixed per plugin; plugins made for the same app name share this object.
     */
    public final FirebaseAuth auth;

    public AuthPlugin(String appName) {
        // The static map is shared by all plugins, so the first plugin for a name creates its
        // FirebaseAuth and later ones reuse it.
        auth = (FirebaseAuth) instances.computeIfAbsent(appName, name -> new FirebaseAuth());
    }

    public void fetchSignInMethodsForEmail(String email, l6.Callback callback) {
        // addOnCompleteListener fires on success and on failure alike, so every call here and
        // below gets exactly one answer through its Callback.
        auth.fetchSignInMethodsForEmail(email).addOnCompleteListener(new TaskCallback(callback, 21));
    }

    public void checkActionCode(String code, l6.Callback callback) {
        auth.checkActionCode(code).addOnCompleteListener(new TaskCallback(callback, 22));
    }

    public void verifyPasswordResetCode(String code, l6.Callback callback) {
        auth.verifyPasswordResetCode(code).addOnCompleteListener(new TaskCallback(callback, 23));
    }

    public void signInWithEmailAndPassword(String email, String password, l6.Callback callback) {
        // The password goes straight to Auth; nothing here checks or keeps it.
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(new TaskCallback(callback, 24));
    }

    public void unlink(String provider, l6.Callback callback) {
        auth.unlink(provider).addOnCompleteListener(new TaskCallback(callback, 25));
    }

    public void createUserWithEmailAndPassword(String email, String password, l6.Callback callback) {
        auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(new TaskCallback(callback, 26));
    }

    public void sendPasswordResetEmail(String email, l6.Callback callback) {
        auth.sendPasswordResetEmail(email).addOnCompleteListener(new TaskCallback(callback, 27));
    }

    public void signInAnonymously(l6.Callback callback) {
        // Takes no arguments, but its result still goes through the Callback like the others.
        auth.signInAnonymously().addOnCompleteListener(new TaskCallback(callback, 28));
    }

    public void confirmPasswordReset(String code, String newPassword, l6.Callback callback) {
        auth.confirmPasswordReset(code, newPassword).addOnCompleteListener(new TaskCallback(callback, 29));
    }
}

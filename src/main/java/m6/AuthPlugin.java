package m6;

import app.taskcallbacks.TaskCallback;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

// The Auth plugin: Dart's auth calls on the app's FirebaseAuth, each answered through its callback.
public final class AuthPlugin {
    // FirebaseAuth instances by app name.
    public static final HashMap z = new HashMap();
    public final FirebaseAuth a;

    public AuthPlugin(String appName) {
        a = (FirebaseAuth) z.computeIfAbsent(appName, name -> new FirebaseAuth());
    }

    public void fetchSignInMethodsForEmail(String email, l6.Callback callback) {
        a.fetchSignInMethodsForEmail(email).addOnCompleteListener(new TaskCallback(callback, 21));
    }

    public void checkActionCode(String code, l6.Callback callback) {
        a.checkActionCode(code).addOnCompleteListener(new TaskCallback(callback, 22));
    }

    public void verifyPasswordResetCode(String code, l6.Callback callback) {
        a.verifyPasswordResetCode(code).addOnCompleteListener(new TaskCallback(callback, 23));
    }

    public void signInWithEmailAndPassword(String email, String password, l6.Callback callback) {
        a.signInWithEmailAndPassword(email, password).addOnCompleteListener(new TaskCallback(callback, 24));
    }

    public void unlink(String provider, l6.Callback callback) {
        a.unlink(provider).addOnCompleteListener(new TaskCallback(callback, 25));
    }

    public void createUserWithEmailAndPassword(String email, String password, l6.Callback callback) {
        a.createUserWithEmailAndPassword(email, password).addOnCompleteListener(new TaskCallback(callback, 26));
    }

    public void sendPasswordResetEmail(String email, l6.Callback callback) {
        a.sendPasswordResetEmail(email).addOnCompleteListener(new TaskCallback(callback, 27));
    }

    public void signInAnonymously(l6.Callback callback) {
        a.signInAnonymously().addOnCompleteListener(new TaskCallback(callback, 28));
    }

    public void confirmPasswordReset(String code, String newPassword, l6.Callback callback) {
        a.confirmPasswordReset(code, newPassword).addOnCompleteListener(new TaskCallback(callback, 29));
    }
}

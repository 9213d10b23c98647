/*
 * Exercises AuthPlugin against an auth instance named by a random UUID, so each test starts with
 * no users. Replies come back through Dart.call as lists: a value first on success, an error code
 * first on failure.
 */
package app;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.Tasks;

import java.util.*;

import m6.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Auth: the plugin's calls against the sign-in stand-in.
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    AuthPlugin plugin = new AuthPlugin(UUID.randomUUID().toString());

    User signUp() {
        return (User) Dart.call(cb -> plugin.createUserWithEmailAndPassword("ada@x.io", "pw", cb)).get(0);
    }

    @Test
    public void signsUpAndIn() {
        User user = signUp();
        assertEquals("ada@x.io", user.email);
        assertEquals(user.uid, ((User) Dart.call(cb -> plugin.signInWithEmailAndPassword("ada@x.io", "pw", cb)).get(0)).uid);
        // A wrong password replies with the code "wrong-password" in first place.
        assertEquals("wrong-password", Dart.call(cb -> plugin.signInWithEmailAndPassword("ada@x.io", "no", cb)).get(0));
        assertNull(((User) Dart.call(cb -> plugin.signInAnonymously(cb)).get(0)).email);
        assertEquals(List.of("password"), Dart.call(cb -> plugin.fetchSignInMethodsForEmail("ada@x.io", cb)).get(0));
        // An e-mail with no account replies with an empty list.
        assertEquals(List.of(), Dart.call(cb -> plugin.fetchSignInMethodsForEmail("bob@x.io", cb)).get(0));
    }

    @Test
    public void resetsPasswords() {
        signUp();
        // Success with no value replies as a one-element list holding null.
        assertEquals(Arrays.asList((Object) null), Dart.call(cb -> plugin.sendPasswordResetEmail("ada@x.io", cb)));
        // One reset mail was sent, so the only entry in codes is its code.
        String code = plugin.auth.codes.keySet().iterator().next();
        ActionCodeInfo info = (ActionCodeInfo) Dart.call(cb -> plugin.checkActionCode(code, cb)).get(0);
        assertEquals(ActionCodeOperation.PASSWORD_RESET, info.operation);
        // A password-reset code carries the account's address and no previous address.
        assertEquals(Arrays.asList("ada@x.io", null), Arrays.asList(info.data.email, info.data.previousEmail));
        assertEquals("ada@x.io", Dart.call(cb -> plugin.verifyPasswordResetCode(code, cb)).get(0));
        // An unknown code fails with "invalid-action-code".
        assertEquals("invalid-action-code", Dart.call(cb -> plugin.verifyPasswordResetCode("none", cb)).get(0));
        Dart.call(cb -> plugin.confirmPasswordReset(code, "new", cb));
        // After the confirmation only the new password signs in.
        assertEquals("ada@x.io", ((User) Dart.call(cb -> plugin.signInWithEmailAndPassword("ada@x.io", "new", cb)).get(0)).email);
    }

    // Kind 22, as the plugin joins it.
    List describe(int operation) {
        // Builds a result with the given operation number and both addresses, then feeds it
        // through TaskCallback kind 22.
        n3.ActionCodeResult info = new n3.ActionCodeResult(operation, new n3.EmailChangeInfo("new@x.io", "old@x.io"));
        ActionCodeInfo code = (ActionCodeInfo) Dart.call(cb -> Tasks.forResult(info).addOnCompleteListener(new app.taskcallbacks.TaskCallback(cb, 22))).get(0);
        // The reply reduced to [operation, new address, old address].
        return Arrays.asList(code.operation, code.data.email, code.data.previousEmail);
    }

    @Test
    public void describesEmailChangeCodes() {
        // Operation 5 becomes VERIFY_AND_CHANGE_EMAIL and keeps both addresses.
        assertEquals(Arrays.asList(ActionCodeOperation.VERIFY_AND_CHANGE_EMAIL, "new@x.io", "old@x.io"), describe(5));
        // Operation 4 becomes EMAIL_SIGN_IN, and both addresses come back null.
        assertEquals(Arrays.asList(ActionCodeOperation.EMAIL_SIGN_IN, null, null), describe(4));
    }

    @Test
    public void unlinksProviders() {
        signUp();
        assertEquals("ada@x.io", ((User) Dart.call(cb -> plugin.unlink("password", cb)).get(0)).email);
        // A second unlink fails with [NO_SUCH_PROVIDER, message, null], because the provider is
        // already gone.
        assertEquals(Arrays.asList("NO_SUCH_PROVIDER", "User was not linked to an account with the given provider.", null),
                Dart.call(cb -> plugin.unlink("password", cb)));
    }
}

// Stand-in for the Auth service: accounts in memory by e-mail, the signed-in user, the action codes it sends, id-token listeners.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import n3.ActionCodeResult;
import n3.EmailChangeInfo;
import n3.SignInResult;

public final class FirebaseAuth implements n3.AuthInterop {
    // An account: uid, e-mail (null when anonymous), password and linked providers.
    static final class Account {
        final String uid = UUID.randomUUID().toString();
        String email;
        String password;
        final ArrayList<String> providers = new ArrayList<>();
    }

    final HashMap<String, Account> accounts = new HashMap<>();
    final ArrayList<Runnable> listeners = new ArrayList<>();
    Account user;
    // The action codes sent by e-mail, by code.
    public final HashMap<String, ActionCodeResult> codes = new HashMap<>();

    public Task fetchSignInMethodsForEmail(String email) {
        Account account = accounts.get(email);
        // Every task here is already complete when returned, while Firebase's tasks complete
        // later, after a network call.
        return Tasks.forResult(new n3.SignInMethods(account == null ? null : account.providers));
    }

    public Task createUserWithEmailAndPassword(String email, String password) {
        // Only duplicate e-mails are checked here; Firebase also rejects malformed e-mails and
        // passwords shorter than six characters.
        if (accounts.containsKey(email)) {
            return fail("ERROR_EMAIL_ALREADY_IN_USE", "The e-mail is in use.");
        }
        Account account = new Account();
        account.email = email;
        account.password = password;
        account.providers.add("password");
        accounts.put(email, account);
        return signIn(account);
    }

    public Task signInWithEmailAndPassword(String email, String password) {
        Account account = accounts.get(email);
        if (account == null) {
            return fail("ERROR_USER_NOT_FOUND", "No user has this e-mail.");
        }
        return account.password.equals(password) ? signIn(account)
                : fail("ERROR_WRONG_PASSWORD", "The password is invalid.");
    }

    public Task signInAnonymously() {
        // Makes a new account every time, while Firebase returns the current user when an
        // anonymous one is already signed in.
        return signIn(new Account());
    }

    // From the signed-in user.
    public Task unlink(String provider) {
        if (user == null) {
            return fail("ERROR_NO_SIGNED_IN_USER", "No user is signed in.");
        }
        return user.providers.remove(provider) ? Tasks.forResult(new SignInResult(user.uid, user.email))
                : fail("ERROR_NO_SUCH_PROVIDER", "User was not linked to an account with the given provider.");
    }

    public Task sendPasswordResetEmail(String email) {
        if (!accounts.containsKey(email)) {
            return fail("ERROR_USER_NOT_FOUND", "No user has this e-mail.");
        }
        codes.put(UUID.randomUUID().toString(), new ActionCodeResult(0, new EmailChangeInfo(email, null)));
        return Tasks.forResult(null);
    }

    public Task checkActionCode(String code) {
        ActionCodeResult info = codes.get(code);
        return info == null ? fail("ERROR_INVALID_ACTION_CODE", "No such action code.") : Tasks.forResult(info);
    }

    // The e-mail of a password-reset code.
    public Task verifyPasswordResetCode(String code) {
        return checkActionCode(code).onSuccessTask(info -> Tasks.forResult(((ActionCodeResult) info).info.email()));
    }

    // Sets the new password of a password-reset code's account; the code is then used up.
    public Task confirmPasswordReset(String code, String newPassword) {
        return checkActionCode(code).onSuccessTask(info -> {
            codes.remove(code);
            accounts.get(((ActionCodeResult) info).info.email()).password = newPassword;
            return Tasks.forResult(null);
        });
    }

    @Override
    public void addIdTokenListener(Runnable listener) {
        listeners.add(listener);
    }

    @Override
    public Task getAccessToken(boolean forceRefresh) {
        return user == null ? Tasks.forException(new tokens.TokenUnavailableException())
                : Tasks.forResult(new identity.TokenResult("id-token:" + user.uid));
    }

    private Task signIn(Account account) {
        user = account;
        for (Runnable listener : listeners) {
            listener.run();
        }
        return Tasks.forResult(new SignInResult(account.uid, account.email));
    }

    private static Task fail(String code, String message) {
        return Tasks.forException(new FirebaseAuthException(code, message));
    }
}

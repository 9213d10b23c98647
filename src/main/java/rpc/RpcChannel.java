/*
 * Sends store requests to the FirebaseFirestore instance, together with both of the caller's
 * tokens. call fetches the auth ID token and the App Check token, or null for whichever provider
 * is absent, and waits for both. It then hands them, with the request, to server.serve. release
 * sets a flag that makes every later call fail with UNAVAILABLE once its tokens arrive.
 */
package rpc;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import firebase.database.messages.DatabaseApiHandler;

import java.util.List;

import store.StoreErrorCode;

// The connection to the Firestore server; each call sends the caller's tokens with its request.
public final class RpcChannel {
    public final FirebaseFirestore server;
    /**
     * Volatile, so a release made on any thread is seen by the continuation in call that reads
     * this flag.
     */
    public volatile boolean released;

    public RpcChannel(FirebaseFirestore server) {
        this.server = server;
    }

    // Sends a request (a key, a list of keys or a query target) and gives the answer; failures become StoreException.
    public Task call(Object request) {
        n3.AuthInterop auth = server.authProvider.auth;
        h3.AppCheckInterop appCheck = server.appCheckProvider.appCheck;
        Task authToken = auth == null ? Tasks.forResult(null) : auth.getAccessToken(false).continueWith(new DatabaseApiHandler(16));
        Task checkToken = appCheck == null ? Tasks.forResult(null)
                : appCheck.getToken(false).onSuccessTask(new DatabaseApiHandler(17));
        // Holds serve's answer so it survives the continueWith below, whose own result
        // onSuccessTask throws away.
        Object[] answer = new Object[1];
        // whenAllSuccess lists its results in task order, so serve gets [auth token, App Check
        // token], for example [null, "check"] before anyone signs in. If either token task fails,
        // serve is never called.
        return Tasks.whenAllSuccess(authToken, checkToken).continueWith(tokens -> {
            // This is checked when the tokens arrive, not when call starts, so a call already
            // waiting on its tokens also fails after release.
            if (released) {
                throw new RpcStatusRuntimeException(StoreErrorCode.UNAVAILABLE);
            }
            answer[0] = server.serve((List) tokens.getResult(), request);
            return null;
        }).continueWith(new DatabaseApiHandler(15)).onSuccessTask(done -> Tasks.forResult(answer[0]));
    }

    /**
     * Only sets the flag; it does not cancel calls already sent to serve.
     */
    public void release() {
        released = true;
    }
}

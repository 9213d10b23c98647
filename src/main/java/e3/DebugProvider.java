/*
 * Implements an App Check provider whose secret is one random UUID per instance, exchanged at the
 * server with a debug: prefix each time a token is asked for. The secret task, the success
 * listener and getToken all chain on the same completed task.
 */
package e3;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckServer;

import java.util.UUID;

// Trades a secret debug token, logged once to be registered, for App Check tokens.
public final class DebugProvider implements AppCheckProvider {
    public final FirebaseOptions options;
    /**
     * Tasks.forResult gives an already completed task, so listeners and onSuccessTask on it run as
     * soon as they are added; a new provider gets a new UUID.
     */
    public final Task secret = Tasks.forResult(UUID.randomUUID().toString());
    public final AppCheckServer server;

    public DebugProvider(FirebaseOptions options, AppCheckServer server) {
        this.options = options;
        this.server = server;
        // Added in the constructor, so this success listener is attached once per provider.
        secret.addOnSuccessListener(new TaskCallback(this, 4));
    }

    /**
     * Builds the project's App Check console address from the options' project id.
     */
    public String consoleUrl() {
        return "https://console.firebase.google.com/project/" + options.getProjectId() + "/appcheck";
    }

    @Override
    public Task getToken() {
        // Every call reuses the same secret; a fresh server exchange happens on each call.
        return secret.onSuccessTask(token -> server.exchange("debug:" + token));
    }
}

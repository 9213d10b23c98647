/*
 * Gets an App Check token in three chained steps: a challenge from the server, a step through a
 * TaskCallback built on this provider, then the integrity response's token exchanged at the
 * server.
 */
package j3;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckServer;

// A nonce from the server, an integrity token for it and the project, traded for a token.
public final class PlayIntegrityProvider implements AppCheckProvider {
    public final String projectNumber;
    public final IntegrityManager integrityManager;
    public final AppCheckServer server;

    public PlayIntegrityProvider(String projectNumber, IntegrityManager manager, AppCheckServer server) {
        this.projectNumber = projectNumber;
        integrityManager = manager;
        this.server = server;
    }

    @Override
    public Task getToken() {
        // onSuccessTask skips the later steps once one fails, so a failed challenge fails the
        // whole returned task.
        return server.challenge().onSuccessTask(new TaskCallback(this, 6))
                .onSuccessTask(response -> server.exchange(((IntegrityTokenResponse) response).token()));
    }
}

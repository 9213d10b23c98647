/*
 * Fetches a reCAPTCHA client once, then for each token runs the action through a TaskCallback and
 * exchanges the resulting string at the server.
 */
package l3;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckServer;

// Runs its action on the reCAPTCHA client and trades the token it gives.
public final class RecaptchaProvider implements AppCheckProvider {
    public final RecaptchaAction action;
    public final Task client;
    public final AppCheckServer server;

    public RecaptchaProvider(String siteKey, RecaptchaAction action, AppCheckServer server) {
        this.action = action;
        // Fetched once per provider; every getToken continues from this same task.
        client = RecaptchaTasksClient.fetch(siteKey);
        this.server = server;
    }

    @Override
    public Task getToken() {
        // continueWithTask runs even when the client fetch failed, so the TaskCallback sees that
        // failure; only a successful string reaches the exchange.
        return client.continueWithTask(new TaskCallback(this, 15)).onSuccessTask(token -> server.exchange((String) token));
    }
}

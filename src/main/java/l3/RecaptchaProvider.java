package l3;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckServer;

// reCAPTCHA provider: runs its action on the reCAPTCHA client and trades the token it gives.
public final class RecaptchaProvider implements AppCheckProvider {
    public final RecaptchaAction a;
    // The client, fetched for the site key, and the server.
    public final Task b;
    public final AppCheckServer server;

    public RecaptchaProvider(String siteKey, RecaptchaAction action, AppCheckServer server) {
        a = action;
        b = RecaptchaTasksClient.fetch(siteKey);
        this.server = server;
    }

    @Override
    public Task getToken() {
        return b.continueWithTask(new TaskCallback(this, 15)).onSuccessTask(token -> server.exchange((String) token));
    }
}

// Stand-in for the reCAPTCHA client of a site key: its token names the site key and the action.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RecaptchaTasksClient {
    final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    // Fetches the client of a site key; an empty key fails.
    public static Task fetch(String siteKey) {
        return siteKey.isEmpty() ? Tasks.forException(new IllegalArgumentException("No site key"))
                : Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }

    public Task<String> executeTask(RecaptchaAction action) {
        // Real reCAPTCHA returns a token issued by its servers; here the token just joins the key
        // and the action.
        return Tasks.forResult("recaptcha:" + siteKey + ":" + action.action);
    }
}

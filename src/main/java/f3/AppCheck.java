/*
 * Serves App Check tokens, reusing the cached one until it expires and otherwise asking the
 * provider. getToken adapts tokens into TokenCheckResult for other Firebase code, while the two
 * listener lists feed ProactiveRefresh's check for whether anyone listens. The refresher holds
 * this instance, so a scheduled refresh calls back into getAppCheckToken(true).
 */
package f3;

import android.content.Context;
import android.content.SharedPreferences;

import app.taskcallbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckProvider;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The App Check instance: tokens from its provider, cached, saved and refreshed, and told to listeners.
public final class AppCheck implements h3.AppCheckInterop {
    /**
     * TokenListener entries; ProactiveRefresh.hasListeners reads this list together with
     * tokenStreams.
     */
    public final ArrayList tokenListeners = new ArrayList();
    public final ArrayList tokenStreams = new ArrayList();
    /**
     * Built in a field initializer with this, so the refresher can reach the instance's lists and
     * token calls.
     */
    public final ProactiveRefresh proactiveRefresh = new ProactiveRefresh(new TokenRefresher(this));
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * A null value means nothing is cached, which makes getAppCheckToken call the provider.
     */
    public AppCheckToken cachedToken;
    public final SharedPreferences prefs;
    public final AppCheckProvider provider;

    public AppCheck(Context context, AppCheckProvider provider) {
        // Preferences file app_check, private to the app; SaveTokenRunnable writes the token key
        // into it.
        prefs = context.getSharedPreferences("app_check", Context.MODE_PRIVATE);
        this.provider = provider;
    }

    public void addTokenListener(h3.TokenListener listener) {
        tokenListeners.add(listener);
    }

    // The cached token while it is valid, else a new one from the provider.
    public Task getAppCheckToken(boolean forceRefresh) {
        // Example: a token received at 1,000,000 ms with expiresIn 3,600,000 is reused while the
        // clock reads below 4,600,000; forceRefresh or an empty cache skips the check.
        if (!forceRefresh && cachedToken != null && cachedToken.receivedAt + cachedToken.expiresIn > System.currentTimeMillis()) {
            return Tasks.forResult(cachedToken);
        }
        // The provider's token passes through a TaskCallback built on this instance before the
        // caller sees it.
        return provider.getToken().onSuccessTask(new TaskCallback(this, 5));
    }

    // Asks the provider alone.
    public Task getLimitedUseToken() {
        // Skips both the cache and the TaskCallback step, so the result is whatever the provider's
        // task gives.
        return provider.getToken();
    }

    @Override
    public Task getToken(boolean forceRefresh) {
        // continueWith turns a failed token task into a successful result with a null token and an
        // error wrapping the exception, so callers get a TokenCheckResult either way.
        return getAppCheckToken(forceRefresh).continueWith(task -> task.isSuccessful()
                ? ValidTokenResult.of((AppCheckToken) task.getResult())
                : new appcheck.TokenCheckResult(null, new failures.TokenError(task.getException())));
    }
}

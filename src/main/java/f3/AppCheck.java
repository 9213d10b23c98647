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
    public final ArrayList c = new ArrayList();
    public final ArrayList d = new ArrayList();
    public final ProactiveRefresh f = new ProactiveRefresh(new TokenRefresher(this));
    public final ExecutorService i = Executors.newSingleThreadExecutor();
    public AppCheckToken m;
    public final SharedPreferences prefs;
    public final AppCheckProvider provider;

    public AppCheck(Context context, AppCheckProvider provider) {
        prefs = context.getSharedPreferences("app_check", Context.MODE_PRIVATE);
        this.provider = provider;
    }

    public void a(h3.TokenListener listener) {
        c.add(listener);
    }

    // The cached token while it is valid, else a new one from the provider.
    public Task b(boolean forceRefresh) {
        if (!forceRefresh && m != null && m.b + m.c > System.currentTimeMillis()) {
            return Tasks.forResult(m);
        }
        return provider.getToken().onSuccessTask(new TaskCallback(this, 5));
    }

    // Asks the provider alone.
    public Task c() {
        return provider.getToken();
    }

    @Override
    public Task getToken(boolean forceRefresh) {
        return b(forceRefresh).continueWith(task -> task.isSuccessful()
                ? ValidTokenResult.a((AppCheckToken) task.getResult())
                : new appcheck.TokenCheckResult(null, new failures.TokenError(task.getException())));
    }
}

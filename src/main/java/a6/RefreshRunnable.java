/*
 * Runs one scheduled App Check refresh for a TokenRefresher by asking its AppCheck instance for a
 * token with the cache skipped.
 */
package a6;

import app.taskcallbacks.TaskCallback;

// A scheduled refresh: forces a new token and backs off on failure.
public final class RefreshRunnable implements Runnable {
    public final Object refresher;

    public RefreshRunnable(Object refresher, int kind) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        // The field is typed Object, so run casts it; anything other than an f3.TokenRefresher
        // throws ClassCastException here.
        f3.TokenRefresher refresher = (f3.TokenRefresher) this.refresher;
        // Passing true bypasses the cached token, and only a failure gets a listener here, a
        // TaskCallback built on the refresher.
        refresher.instance.getAppCheckToken(true).addOnFailureListener(new TaskCallback(refresher, 19));
    }
}

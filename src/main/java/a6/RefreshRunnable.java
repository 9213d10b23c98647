package a6;

import app.taskcallbacks.TaskCallback;

// Scheduled work of the App Check refresher: kind 4, the only kind, forces a new token and backs off on failure.
public final class RefreshRunnable implements Runnable {
    public final Object a;

    public RefreshRunnable(Object refresher, int kind) {
        a = refresher;
    }

    @Override
    public void run() {
        f3.TokenRefresher refresher = (f3.TokenRefresher) a;
        refresher.instance.b(true).addOnFailureListener(new TaskCallback(refresher, 19));
    }
}

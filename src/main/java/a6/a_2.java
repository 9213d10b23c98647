package a6;

import app.taskcallbacks.TaskCallback;

// Scheduled work of the App Check refresher: kind 4, the only kind, forces a new token and backs off on failure.
public final class a_2 implements Runnable {
    public final Object a;

    public a_2(Object refresher, int kind) {
        a = refresher;
    }

    @Override
    public void run() {
        f3.f_2 refresher = (f3.f_2) a;
        refresher.instance.b(true).addOnFailureListener(new TaskCallback(refresher, 19));
    }
}

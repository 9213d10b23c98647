package l6;

import app.taskcallbacks.TaskCallback;

// Dart's token calls and token streams.
public final class AppCheckPlugin {
    public final f3.e_2 a;

    public AppCheckPlugin(f3.e_2 instance) {
        a = instance;
    }

    public void getTokenWithExpiry(boolean forceRefresh, b_2 callback) {
        a.b(forceRefresh).addOnCompleteListener(new TaskCallback(callback, 16));
    }

    public void getLimitedUseToken(b_2 callback) {
        a.c().addOnCompleteListener(new TaskCallback(callback, 17));
    }

    public void getToken(boolean forceRefresh, b_2 callback) {
        a.b(forceRefresh).addOnCompleteListener(new TaskCallback(callback, 18));
    }

    // Each new token goes to the sink.
    public void onListen(g6.g_2 events) {
        a.d.add(new k_2(events));
    }
}

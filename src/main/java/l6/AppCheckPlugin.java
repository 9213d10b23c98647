package l6;

import app.taskcallbacks.TaskCallback;

// Dart's token calls and token streams.
public final class AppCheckPlugin {
    public final f3.AppCheck a;

    public AppCheckPlugin(f3.AppCheck instance) {
        a = instance;
    }

    public void getTokenWithExpiry(boolean forceRefresh, Callback callback) {
        a.b(forceRefresh).addOnCompleteListener(new TaskCallback(callback, 16));
    }

    public void getLimitedUseToken(Callback callback) {
        a.c().addOnCompleteListener(new TaskCallback(callback, 17));
    }

    public void getToken(boolean forceRefresh, Callback callback) {
        a.b(forceRefresh).addOnCompleteListener(new TaskCallback(callback, 18));
    }

    // Each new token goes to the sink.
    public void onListen(g6.EventSink events) {
        a.d.add(new TokenStream(events));
    }
}

/*
 * Forwards Dart's App Check calls to an AppCheck instance and hands each finished task to a
 * Callback through a TaskCallback.
 */
package l6;

import app.taskcallbacks.TaskCallback;

// Dart's token calls and token streams.
public final class AppCheckPlugin {
    public final f3.AppCheck appCheck;

    public AppCheckPlugin(f3.AppCheck instance) {
        appCheck = instance;
    }

    public void getTokenWithExpiry(boolean forceRefresh, Callback callback) {
        // The same token call as getToken; only the number passed to TaskCallback differs.
        appCheck.getAppCheckToken(forceRefresh).addOnCompleteListener(new TaskCallback(callback, 16));
    }

    public void getLimitedUseToken(Callback callback) {
        // Bypasses the cache by going straight to the provider.
        appCheck.getLimitedUseToken().addOnCompleteListener(new TaskCallback(callback, 17));
    }

    public void getToken(boolean forceRefresh, Callback callback) {
        appCheck.getAppCheckToken(forceRefresh).addOnCompleteListener(new TaskCallback(callback, 18));
    }

    // Each new token goes to the sink.
    public void onListen(g6.EventSink events) {
        // The stream joins AppCheck's list, which also makes ProactiveRefresh.hasListeners true.
        appCheck.tokenStreams.add(new TokenStream(events));
    }
}

package k4;

import app.taskcallbacks.TaskCallback;

// Firestore's App Check source: c the App Check instance once the host provides it, e its token listener.
public final class AppCheckSource {
    public h3.AppCheckInterop c;
    public final TokenHolder e = new TokenHolder();

    public AppCheckSource(b5.Deferred provider) {
        provider.whenAvailable(new TaskCallback(this, 13));
    }
}

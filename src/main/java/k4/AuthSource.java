package k4;

import app.taskcallbacks.TaskCallback;

// Firestore's Auth source: c the Auth instance once the host provides it, b its listener for user changes.
public final class AuthSource {
    public n3.AuthInterop c;
    public final Runnable b = this::O0;
    // How often the user has changed.
    public int d;

    public AuthSource(b5.Deferred provider) {
        provider.whenAvailable(new TaskCallback(this, 14));
    }

    // The user changed.
    public synchronized void O0() {
        d++;
    }
}

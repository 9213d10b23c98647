/*
 * Waits on a Deferred for Auth and counts user changes.
 */
package k4;

import app.taskcallbacks.TaskCallback;

// Firestore's Auth, once the host provides it.
public final class AuthSource {
    public n3.AuthInterop auth;
    /**
     * One Runnable kept in a field, so every use of listener passes the same object.
     */
    public final Runnable listener = this::onUserChanged;
    public int userChanges;

    public AuthSource(b5.Deferred provider) {
        provider.whenAvailable(new TaskCallback(this, 14));
    }

    /**
     * Synchronized so that increments from different threads are not lost.
     */
    public synchronized void onUserChanged() {
        userChanges++;
    }
}

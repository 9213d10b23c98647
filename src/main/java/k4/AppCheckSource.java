/*
 * Holds Firestore's App Check link, which a TaskCallback on this object receives once the Deferred
 * has a value; tokenHolder keeps the last token string.
 */
package k4;

import app.taskcallbacks.TaskCallback;

// Firestore's App Check, once the host provides it.
public final class AppCheckSource {
    public h3.AppCheckInterop appCheck;
    public final TokenHolder tokenHolder = new TokenHolder();

    public AppCheckSource(b5.Deferred provider) {
        provider.whenAvailable(new TaskCallback(this, 13));
    }
}

package n3;

import com.google.android.gms.tasks.Task;

// Auth as other Firebase parts use it.
public interface AuthInterop {
    // Adds a listener told when the signed-in user changes.
    void b(Runnable listener);

    // The user's access token, an identity.TokenResult; fails with TokenUnavailableException when no one is signed in.
    Task a(boolean forceRefresh);
}

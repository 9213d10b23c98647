/*
 * Lets other components follow ID-token changes and ask for the signed-in user's access token.
 */
package n3;

import com.google.android.gms.tasks.Task;

// Auth as other Firebase parts use it.
public interface AuthInterop {
    void addIdTokenListener(Runnable listener);

    // An identity.TokenResult; fails with TokenUnavailableException when no one is signed in.
    Task getAccessToken(boolean forceRefresh);
}

/*
 * AppCheck implements this; a true forceRefresh skips any cached token.
 */
package h3;

import com.google.android.gms.tasks.Task;

// App Check as other Firebase parts use it: a task of a TokenCheckResult.
public interface AppCheckInterop {
    Task getToken(boolean forceRefresh);
}

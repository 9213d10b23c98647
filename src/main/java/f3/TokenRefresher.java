/*
 * Owns a single-threaded scheduler and at most one pending refresh; schedule replaces any pending
 * run with a RefreshRunnable after the given delay.
 */
package f3;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Refreshes the App Check token on a schedule; the back-off is -1 at rest.
public final class TokenRefresher {
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture scheduled;
    /**
     * Every schedule call resets it to -1.
     */
    public long backoffSeconds = -1L;
    public final AppCheck instance;

    public TokenRefresher(AppCheck instance) {
        this.instance = instance;
    }

    public void cancel() {
        if (scheduled != null) {
            // false lets a refresh that has already started run to its end.
            scheduled.cancel(false);
        }
    }

    public void schedule(long delayMs) {
        // Cancelling first keeps at most one refresh pending at a time.
        cancel();
        backoffSeconds = -1L;
        // A negative delay is clamped to 0, so an overdue refresh, for example at -5000 ms, runs
        // at once.
        scheduled = scheduler.schedule(new a6.RefreshRunnable(this, 4), Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
    }
}

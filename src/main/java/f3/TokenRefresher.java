package f3;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Refreshes the App Check token on a schedule; e is the back-off in seconds, -1 at rest.
public final class TokenRefresher {
    public final ScheduledExecutorService c = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture d;
    public long e = -1L;
    // The instance whose token a6.RefreshRunnable refreshes.
    public final AppCheck instance;

    public TokenRefresher(AppCheck instance) {
        this.instance = instance;
    }

    // Cancels the scheduled refresh.
    public void a() {
        if (d != null) {
            d.cancel(false);
        }
    }

    // Schedules a refresh in delayMs, the back-off at rest.
    public void b(long delayMs) {
        a();
        e = -1L;
        d = c.schedule(new a6.RefreshRunnable(this, 4), Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
    }
}

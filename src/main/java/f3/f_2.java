package f3;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Refreshes the App Check token on a schedule; e is the back-off in seconds, -1 at rest.
public final class f_2 {
    public final ScheduledExecutorService c = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture d;
    public long e = -1L;
    // The instance whose token a6.a_2 refreshes.
    public final e_2 instance;

    public f_2(e_2 instance) {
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
        d = c.schedule(new a6.a_2(this, 4), Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
    }
}

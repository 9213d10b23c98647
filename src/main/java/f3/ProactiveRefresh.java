package f3;

// The proactive refresh: e the time of the next one, a the refresher that runs it.
public final class ProactiveRefresh {
    public final TokenRefresher a;
    public long e;

    public ProactiveRefresh(TokenRefresher refresher) {
        a = refresher;
    }

    // Refreshes run only while someone listens for tokens.
    public boolean b() {
        return !a.instance.c.isEmpty() || !a.instance.d.isEmpty();
    }
}

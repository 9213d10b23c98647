package f3;

// The proactive refresh: e the time of the next one, a the refresher that runs it.
public final class k_2 {
    public final f_2 a;
    public long e;

    public k_2(f_2 refresher) {
        a = refresher;
    }

    // Refreshes run only while someone listens for tokens.
    public boolean b() {
        return !a.instance.c.isEmpty() || !a.instance.d.isEmpty();
    }
}

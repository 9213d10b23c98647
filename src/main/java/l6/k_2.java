package l6;

// A Dart token stream: a the sink its events go to.
public final class k_2 {
    public final g6.g_2 a;

    public k_2(g6.g_2 events) {
        a = events;
    }
}

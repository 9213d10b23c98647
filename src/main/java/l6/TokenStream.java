package l6;

// A Dart token stream: a the sink its events go to.
public final class TokenStream {
    public final g6.EventSink a;

    public TokenStream(g6.EventSink events) {
        a = events;
    }
}

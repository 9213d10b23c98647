/*
 * Ties an EventSink to AppCheck's list of token streams.
 */
package l6;

public final class TokenStream {
    public final g6.EventSink events;

    public TokenStream(g6.EventSink events) {
        this.events = events;
    }
}

/*
 * Keeps the next refresh time and asks, through the refresher's instance, whether any listener or
 * stream is registered.
 */
package f3;

// When the next refresh is due; the refresher runs it.
public final class ProactiveRefresh {
    public final TokenRefresher refresher;
    public long nextRefreshTime;

    public ProactiveRefresh(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    public boolean hasListeners() {
        // True when either of AppCheck's two lists has an entry.
        return !refresher.instance.tokenListeners.isEmpty() || !refresher.instance.tokenStreams.isEmpty();
    }
}

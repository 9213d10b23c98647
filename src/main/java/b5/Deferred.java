/*
 * Holds one late-set value and a list of waiting listeners; every method synchronizes on the
 * Deferred, so listeners run while its lock is held.
 */
package b5;

import java.util.ArrayList;

// A value that the host provides later; those waiting hear of it once it is set.
public final class Deferred {
    private Object value;
    private final ArrayList<AvailabilityListener> waiting = new ArrayList<>();

    public synchronized Object get() {
        return value;
    }

    public synchronized void whenAvailable(AvailabilityListener listener) {
        // A null value means not yet set, so the listener waits; otherwise it runs at once on the
        // caller's thread.
        if (value == null) {
            waiting.add(listener);
        } else {
            listener.available(this);
        }
    }

    public synchronized void set(Object provided) {
        value = provided;
        for (AvailabilityListener listener : waiting) {
            listener.available(this);
        }
        // Clearing after notifying means each waiting listener is called only once, even if set
        // runs again.
        waiting.clear();
    }
}

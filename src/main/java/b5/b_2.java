package b5;

import java.util.ArrayList;

// A value that the host provides later; those waiting hear of it once it is set.
public final class b_2 {
    private Object value;
    private final ArrayList<a_2> waiting = new ArrayList<>();

    public synchronized Object get() {
        return value;
    }

    public void whenAvailable(a_2 listener) {
        synchronized (this) {
            if (value == null) {
                waiting.add(listener);
                return;
            }
        }
        listener.a(this);
    }

    // Provides the value.
    public void set(Object provided) {
        synchronized (this) {
            value = provided;
        }
        for (a_2 listener : waiting) {
            listener.a(this);
        }
        waiting.clear();
    }
}

package p4;

import java.util.Map;

// A document as the server gave it: a its key, c its version, b its data (null when missing).
public final class k_2 {
    public final h_2 a;
    public final Map b;
    public final n_2 c;

    public k_2(h_2 key, n_2 version, Map data) {
        a = key;
        c = version;
        b = data;
    }

    // Pending writes: none, since these documents come from the server.
    public boolean c() {
        return false;
    }

    // Found.
    public boolean d() {
        return b != null;
    }

    // Missing.
    public boolean e() {
        return b == null;
    }
}

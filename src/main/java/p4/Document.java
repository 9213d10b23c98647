package p4;

import java.util.Map;

// A document as the server gave it: a its key, c its version, b its data (null when missing).
public final class Document {
    public final DocumentKey a;
    public final Map b;
    public final Version c;

    public Document(DocumentKey key, Version version, Map data) {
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

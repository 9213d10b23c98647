/*
 * Holds one document read from the server, with its key, version and field map. A found document
 * and a missing one differ only in whether data is null, so isFound and isMissing always give
 * opposite answers.
 */
package p4;

import java.util.Map;

// A document as the server gave it; data is null when missing.
public final class Document {
    public final DocumentKey key;
    public final Map data;
    public final Version version;

    public Document(DocumentKey key, Version version, Map data) {
        this.key = key;
        this.version = version;
        this.data = data;
    }

    // None, since these documents come from the server.
    public boolean hasPendingWrites() {
        return false;
    }

    public boolean isFound() {
        return data != null;
    }

    public boolean isMissing() {
        return data == null;
    }
}

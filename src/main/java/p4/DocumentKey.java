package p4;

// A document's key: a its path.
public final class DocumentKey {
    public final String a;

    public DocumentKey(String path) {
        a = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && a.equals(((DocumentKey) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}

package p4;

// A document's key: a its path.
public final class h_2 {
    public final String a;

    public h_2(String path) {
        a = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && a.equals(((h_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}

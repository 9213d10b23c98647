package p4;

// A document's version: a; b is none, the version of a missing document.
public final class n_2 {
    public static final n_2 b = new n_2(0L);
    public final long a;

    public n_2(long version) {
        a = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && a == ((n_2) o).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

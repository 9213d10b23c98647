package p4;

// A document's version: a; b is none, the version of a missing document.
public final class Version {
    public static final Version b = new Version(0L);
    public final long a;

    public Version(long version) {
        a = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && a == ((Version) o).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

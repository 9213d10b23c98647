/*
 * Wraps a long version number and compares by value, so versions from separate reads are equal
 * when their numbers match.
 */
package p4;

// A document's version; NONE is that of a missing document.
public final class Version {
    /**
     * Number 0, so any Version built from 0 equals NONE.
     */
    public static final Version NONE = new Version(0L);
    public final long value;

    public Version(long version) {
        value = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && value == ((Version) o).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

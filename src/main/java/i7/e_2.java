package i7;

// A failed outcome: a what was thrown.
public final class e_2 {
    public final Throwable a;

    public e_2(Throwable failure) {
        a = failure;
    }
}

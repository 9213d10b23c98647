package i7;

// A failed outcome: a what was thrown.
public final class Failure {
    public final Throwable a;

    public Failure(Throwable failure) {
        a = failure;
    }
}

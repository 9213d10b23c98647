package i7;

// The outcome of a call: a the value, or an Failure failure.
public final class Outcome {
    public final Object a;

    public Outcome(Object value) {
        a = value;
    }
}

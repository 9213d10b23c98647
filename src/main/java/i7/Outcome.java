/*
 * Read by l6.Callback, which checks value for a Failure before replying.
 */
package i7;

// The outcome of a call: the value, or a Failure.
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}

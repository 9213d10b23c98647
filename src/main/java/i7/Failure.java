/*
 * Marks a failed Outcome value; Callback passes its exception to the reply's error path.
 */
package i7;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable failure) {
        exception = failure;
    }
}

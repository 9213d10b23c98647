/*
 * Callback that Deferred invokes, passing itself, once its value is present.
 */
package b5;

public interface AvailabilityListener {
    void available(Deferred provider);
}

/*
 * Receives stream events for Dart, one per success call.
 */
package g6;

public interface EventSink {
    void success(Object event);
}

/*
 * Called back with whether a key event sent to Dart was handled.
 */
package n3;

public interface KeyEventResponder {
    void onHandled(boolean handled);
}

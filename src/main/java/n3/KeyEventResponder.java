package n3;

// Hears whether Dart handled a key event.
public interface KeyEventResponder {
    void a(boolean handled);
}

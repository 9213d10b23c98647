package n3;

// Hears whether Dart handled a key event.
public interface m_2 {
    void a(boolean handled);
}

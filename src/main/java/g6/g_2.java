package g6;

// Sends events to a Dart stream.
public interface g_2 {
    void c(Object event);
}

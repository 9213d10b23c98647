package g6;

// Sends events to a Dart stream.
public interface EventSink {
    void c(Object event);
}

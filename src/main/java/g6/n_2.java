package g6;

// Handles method calls from Dart.
public interface n_2 {
    void r(d5.d_2 call, f6.i_2 result);
}

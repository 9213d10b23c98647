package b5;

// Hears that a provider's value is available.
public interface a_2 {
    void a(b_2 provider);
}

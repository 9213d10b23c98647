package b5;

// Hears that a provider's value is available.
public interface AvailabilityListener {
    void a(Deferred provider);
}

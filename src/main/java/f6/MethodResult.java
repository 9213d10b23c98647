package f6;

// The answer to a method call.
public interface MethodResult {
    // The method is not implemented.
    void b();

    // Success, with the result.
    void d(Object result);
}

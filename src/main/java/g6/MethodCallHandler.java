package g6;

// Handles method calls from Dart.
public interface MethodCallHandler {
    void r(d5.MethodCall call, f6.MethodResult result);
}

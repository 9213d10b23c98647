package d5;

// A method call from Dart: b_3 the method name.
public final class MethodCall {
    public final String b_3;

    public MethodCall(String method) {
        b_3 = method;
    }
}

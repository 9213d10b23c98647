package d5;

// A method call from Dart: b_3 the method name.
public final class d_2 {
    public final String b_3;

    public d_2(String method) {
        b_3 = method;
    }
}

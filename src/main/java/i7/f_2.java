package i7;

// The outcome of a call: a the value, or an e_2 failure.
public final class f_2 {
    public final Object a;

    public f_2(Object value) {
        a = value;
    }
}

package m6;

// An action code for Dart: a its operation, b its e-mails.
public final class t {
    public final a_2 a;
    public final u_2 b;

    public t(a_2 operation, u_2 data) {
        a = operation;
        b = data;
    }
}

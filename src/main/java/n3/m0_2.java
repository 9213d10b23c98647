package n3;

// An action code's information: a the operation, b its e-mails.
public final class m0_2 {
    public final int a;
    public final m3.a_2 b;

    public m0_2(int operation, m3.a_2 info) {
        a = operation;
        b = info;
    }
}

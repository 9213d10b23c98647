package n3;

// An action code's information: a the operation, b its e-mails.
public final class ActionCodeResult {
    public final int a;
    public final m3.ActionCodeEmail b;

    public ActionCodeResult(int operation, m3.ActionCodeEmail info) {
        a = operation;
        b = info;
    }
}

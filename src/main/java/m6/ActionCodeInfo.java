package m6;

// An action code for Dart: a its operation, b its e-mails.
public final class ActionCodeInfo {
    public final ActionCodeOperation a;
    public final ActionCodeData b;

    public ActionCodeInfo(ActionCodeOperation operation, ActionCodeData data) {
        a = operation;
        b = data;
    }
}

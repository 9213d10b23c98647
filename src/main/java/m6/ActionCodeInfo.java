/*
 * Pairs an action code's operation with its e-mail data.
 */
package m6;

public final class ActionCodeInfo {
    public final ActionCodeOperation operation;
    public final ActionCodeData data;

    public ActionCodeInfo(ActionCodeOperation operation, ActionCodeData data) {
        this.operation = operation;
        this.data = data;
    }
}

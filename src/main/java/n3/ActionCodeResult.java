/*
 * Pairs an action code's operation number with the e-mail data that the code carries.
 */
package n3;

public final class ActionCodeResult {
    public final int operation;
    public final m3.ActionCodeEmail info;

    public ActionCodeResult(int operation, m3.ActionCodeEmail info) {
        this.operation = operation;
        this.info = info;
    }
}

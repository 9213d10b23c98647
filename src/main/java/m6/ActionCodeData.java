/*
 * Holds the e-mail and previous e-mail of an action code.
 */
package m6;

public final class ActionCodeData {
    public final String email;
    public final String previousEmail;

    public ActionCodeData(String email, String previousEmail) {
        this.email = email;
        this.previousEmail = previousEmail;
    }

    // Defaults, as bits: 1 drops the e-mail, 2 the previous e-mail (which is then null).
    public ActionCodeData(String email, int defaults) {
        // Example: defaults 1 or 3 make email null, and previousEmail is null for any defaults
        // through this constructor.
        this((defaults & 1) != 0 ? null : email, null);
    }
}

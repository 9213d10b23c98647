/*
 * Exposes the e-mail address that an action code applies to.
 */
package m3;

public interface ActionCodeEmail {
    String email();
}

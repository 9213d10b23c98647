/*
 * Holds the nonce that the server issues for an integrity request.
 */
package j3;

public final class IntegrityChallenge {
    public final String nonce;

    public IntegrityChallenge(String nonce) {
        this.nonce = nonce;
    }
}

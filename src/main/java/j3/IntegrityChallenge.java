package j3;

// The server's challenge for a Play Integrity request: a the nonce.
public final class IntegrityChallenge {
    public final String a;

    public IntegrityChallenge(String nonce) {
        a = nonce;
    }
}

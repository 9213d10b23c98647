package j3;

// The server's challenge for a Play Integrity request: a the nonce.
public final class a_2 {
    public final String a;

    public a_2(String nonce) {
        a = nonce;
    }
}

package m6;

public final class g0_2 {
    public final String uid;
    public final String email;

    public g0_2(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }
}

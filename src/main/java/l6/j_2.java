package l6;

public final class j_2 {
    public final String token;
    public final Long expireTime;

    public j_2(String token, Long expireTime) {
        this.token = token;
        this.expireTime = expireTime;
    }
}

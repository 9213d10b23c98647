package m6;

public final class l_2 extends RuntimeException {
    public final String code;
    public final Object details;

    public l_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}

/*
 * A store failure with its StoreErrorCode and its underlying cause, for example ABORTED from a
 * transaction.
 */
package store;

public final class StoreException extends Exception {
    public final StoreErrorCode code;

    public StoreException(String message, StoreErrorCode code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}

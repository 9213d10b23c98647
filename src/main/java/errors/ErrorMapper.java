/*
 * Wraps a status code in a StoreException whose message quotes the status's string form and which
 * has no cause.
 */
package errors;

import store.StoreErrorCode;
import store.StoreException;

// Turns an RPC status into the exception that callers see.
public final class ErrorMapper {
    public static StoreException toException(StoreErrorCode status) {
        return new StoreException("The server answered " + status, status, null);
    }
}

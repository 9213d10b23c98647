/*
 * A checked failure that carries a StoreErrorCode, with the code's name as its message.
 */
package rpc;

public final class RpcStatusException extends Exception {
    public final store.StoreErrorCode status;

    public RpcStatusException(store.StoreErrorCode status) {
        super(status.name());
        this.status = status;
    }
}

/*
 * The unchecked twin of RpcStatusException. RpcChannel throws it inside a continuation when a call
 * runs after release.
 */
package rpc;

public final class RpcStatusRuntimeException extends RuntimeException {
    public final store.StoreErrorCode status;

    public RpcStatusRuntimeException(store.StoreErrorCode status) {
        super(status.name());
        this.status = status;
    }
}

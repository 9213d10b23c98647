package rpc;

// The channel failed a call with this status.
public final class RpcStatusRuntimeException extends RuntimeException {
    public final store.StoreErrorCode status;

    public RpcStatusRuntimeException(store.StoreErrorCode status) {
        super(status.name());
        this.status = status;
    }
}

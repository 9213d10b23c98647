package rpc;

// The server failed a call with this status.
public final class RpcStatusException extends Exception {
    public final store.StoreErrorCode status;

    public RpcStatusException(store.StoreErrorCode status) {
        super(status.name());
        this.status = status;
    }
}

package store;

// Why a Firestore call failed.
public enum StoreErrorCode {
    UNKNOWN,
    INVALID_ARGUMENT,
    ABORTED,
    UNAVAILABLE
}

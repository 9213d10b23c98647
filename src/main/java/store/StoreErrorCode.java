/*
 * The failure kinds carried by store and RPC exceptions.
 */
package store;

public enum StoreErrorCode {
    UNKNOWN,
    INVALID_ARGUMENT,
    ABORTED,
    UNAVAILABLE
}

// Stand-in for Auth's failure: an error code such as "ERROR_WRONG_PASSWORD" and a message.
package com.google.firebase.auth;

/**
 * Firebase's own class extends FirebaseException, not Exception.
 */
public final class FirebaseAuthException extends Exception {
    final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}

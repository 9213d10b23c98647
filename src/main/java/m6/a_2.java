package m6;

// What an action code does.
public enum a_2 {
    PASSWORD_RESET,
    VERIFY_EMAIL,
    RECOVER_EMAIL,
    UNKNOWN,
    EMAIL_SIGN_IN,
    VERIFY_AND_CHANGE_EMAIL,
    REVERT_SECOND_FACTOR_ADDITION
}

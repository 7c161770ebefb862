/*
 * Keeps five string resource ids for registration form errors as int constants. Because they are
 * ids, the text must be resolved with getString or passed to a setText(int) overload.
 */
package pelmerel.android.feature.registration;

/**
 * Error strings of the registration forms.
 */
public final class RegistrationErrorStrings {

    private RegistrationErrorStrings() {
    }

    public static final int nameInvalidError = R.string.registration_name_invalid_error;
    public static final int surnameInvalidError = R.string.registration_surname_invalid_error;
    public static final int invalidEmailError = R.string.registration_invalid_email_error;
    public static final int invalidCodeError = R.string.registration_invalid_code_error;
    public static final int retryErrorMessage = R.string.registration_retry_error_message;
}

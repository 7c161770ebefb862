/*
 * Gives R.string ids under the same names: the reset-password failure title and message, the retry
 * and cancel labels, and the confirmation message.
 */
package pelmerel.android.feature.login;

/**
 * Strings of the forgot-password screen, taken from R.
 */
public final class LoginStrings {
    public static final int reset_password_failed_title = R.string.reset_password_failed_title;
    public static final int reset_password_failed_message = R.string.reset_password_failed_message;
    public static final int messages_retry = R.string.messages_retry;
    public static final int messages_cancel = R.string.messages_cancel;
    public static final int reset_password_confirmation_message = R.string.reset_password_confirmation_message;
}

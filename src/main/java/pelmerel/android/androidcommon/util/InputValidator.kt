package pelmerel.android.androidcommon.util

import android.util.Patterns

object InputValidator {

    private const val VERIFY_CODE_LENGTH = 6
    private const val REFERRAL_CODE_MIN_LENGTH = 6

    @JvmStatic
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun isValidPassword(password: String): Boolean = password.isNotBlank()

    /** The SMS code: exactly six digits. */
    @JvmStatic
    fun isValidVerifyCode(code: String?): Boolean =
        code != null && code.length == VERIFY_CODE_LENGTH && code.all { it.isDigit() }

    /** Letters and digits, at least six, as the referral screen enables its submit button. */
    @JvmStatic
    fun isValidReferralCode(code: String?): Boolean =
        code != null && code.length >= REFERRAL_CODE_MIN_LENGTH && code.all { it.isLetterOrDigit() }
}

/*
 * Separates an invalid verification code from every other verification failure.
 */
package pelmerel.android.feature.registration.mobile.confirmation

enum class VerificationCodeError {
    CODE_INVALID, DEFAULT
}

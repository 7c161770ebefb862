/*
 * Lists the recovery choices a mobile-number loading or resend failure maps to.
 */
package pelmerel.android.feature.registration.mobile.confirmation

enum class ErrorRecoveryAction {
    OPEN_PHONE_REGISTRATION,
    DEFAULT
}

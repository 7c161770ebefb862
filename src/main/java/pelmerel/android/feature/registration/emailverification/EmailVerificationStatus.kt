/*
 * Lists the registration email-confirmation states this screen renders.
 */
package pelmerel.android.feature.registration.emailverification

enum class EmailVerificationStatus {
    EMAIL_BEING_SET,
    EMAIL_SENT,
    NOT_VERIFIED_YET,
    VERIFYING,
    VERIFIED
}

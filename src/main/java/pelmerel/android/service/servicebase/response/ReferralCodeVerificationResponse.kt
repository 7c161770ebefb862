/*
 * Wraps the verification result as one required talent string with no default.
 */
package pelmerel.android.service.servicebase.response

data class ReferralCodeVerificationResponse(
    val talent: String
)

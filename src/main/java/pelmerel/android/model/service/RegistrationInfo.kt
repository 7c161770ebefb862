/*
 * Mutable registration holder: only email and password are required, and the consent, newsletter
 * and device type fields have defaults.
 */
package pelmerel.android.model.service

data class RegistrationInfo(
    var email: String,
    var password: String,
    var acceptTerms: Boolean = true,
    var acceptPrivacyStatement: Boolean = true,
    var newsletterOptIn: Boolean = false,
    var deviceType: String = "ANDROID"
)

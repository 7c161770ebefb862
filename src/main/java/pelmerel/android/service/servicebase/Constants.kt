/*
 * Header names for sending a reCAPTCHA key id and token.
 */
package pelmerel.android.service.servicebase

object Constants {
    const val HEADER_RECAPTCHA_KEY_ID = "x-captcha-key-id"
    const val HEADER_RECAPTCHA_TOKEN = "x-captcha-token"
}

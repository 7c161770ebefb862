/*
 * Keys naming each sign-up input, which index the InputData map in the view state.
 */
package pelmerel.android.feature.registration.signup

enum class InputField {
    EMAIL,
    PASSWORD,
    REFERRAL_CODE,
    NEWSLETTER_ACCEPTED;
}

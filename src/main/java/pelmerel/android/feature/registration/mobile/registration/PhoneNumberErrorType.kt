/*
 * Tells whether a mobile update failed in local validation or on the server.
 */
package pelmerel.android.feature.registration.mobile.registration

enum class PhoneNumberErrorType {
    NUMBER_NOT_VALID,
    SERVER_ERROR
}

/*
 * Destination after valid names; NONE means no navigation is pending.
 */
package pelmerel.android.feature.registration.name

internal enum class NameInputNextScreen {
    NONE,
    FRIEND_REFERRAL_CODE,
    SIGN_UP
}

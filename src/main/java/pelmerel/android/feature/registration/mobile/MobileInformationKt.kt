/*
 * Formats a country for display; english "Chad" with callingCode "235" gives "Chad +235".
 */
package pelmerel.android.feature.registration.mobile

internal fun MobileInformation.toDisplayString(): String = "$english +$callingCode"

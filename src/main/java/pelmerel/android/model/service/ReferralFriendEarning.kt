/*
 * An earning amount as a whole number together with its currency string.
 */
package pelmerel.android.model.service

data class ReferralFriendEarning(val value: Int, val currency: String)

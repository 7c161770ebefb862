/*
 * Wraps a single optional referral code string that defaults to null.
 */
package pelmerel.android.model.service

data class ReferralFriendCode(val code: String? = null)

/*
 * Wraps one optional goal count, which defaults to zero when omitted.
 */
package pelmerel.android.service.servicebase.request

data class LoyaltySaveTalentGoals(
    val goal: Int? = 0
)

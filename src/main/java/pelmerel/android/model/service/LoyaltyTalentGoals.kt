/*
 * Holds talent goal bounds, progress and percent; each field is nullable but defaults to 0.
 */
package pelmerel.android.model.service

data class LoyaltyTalentGoals(
    val goal: Int? = 0,
    val progress: Int? = 0,
    val minGoal: Int? = 0,
    val maxGoal: Int? = 0,
    val progressPercent: Int? = 0
)

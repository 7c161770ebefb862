/*
 * Four data-free singleton kinds that toRoundStage assigns to each progress count.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses.uidata

sealed class RoundStage {
    object FirstRound : RoundStage()
    object RegularRound : RoundStage()
    object MilestoneRound : RoundStage()
    object LastRound : RoundStage()
}

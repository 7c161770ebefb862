/*
 * Splits the shift numbers from 1 to the goal into rows of at most five clickable cells and builds
 * one ShiftItemCountNewCardModel per row. Each cell shows its number and is marked completed when
 * that number is at most progress. Tapping a cell passes its shift number to onProgressClicked,
 * which the caller supplies at construction. Every row receives the same four color resources.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.profilemenu.ProfileMenuColors
import pelmerel.android.feature.profilemenu.ShiftItemCountNewCardModel
import pelmerel.android.model.service.LoyaltyBonusData

/**
 * Page in profile for the Christmas campaigns
 *
 * [onProgressClicked] callback when a shift is clicked with the information of the clicked item
 */

class ChristmasCampaignController(
    private val onProgressClicked: (Int) -> Unit
) : TypedEpoxyController<LoyaltyBonusData>() {

    /**
     * Positions 1 to 4 index into a row of at most SLIDER_ROW_CAPACITY shifts, feeding the second
     * to fifth cells.
     */
    companion object {
        const val SLIDER_ROW_CAPACITY = 5
        const val SLIDER_FIRST_ROW = 1
        const val SLIDER_SECOND_ROW = 2
        const val SLIDER_THIRD_ROW = 3
        const val SLIDER_FOURTH_ROW = 4
    }

    override fun buildModels(data: LoyaltyBonusData?) {
        // Null data adds no models.
        if (data == null) return

        // A goal of zero or less yields no rounds and no models.
        getRounds(data.goal).forEachIndexed { index, rounds ->
            ShiftItemCountNewCardModel().apply {
                // The id depends only on the row index, so rows are named shift0, shift1 and so on
                // in order.
                id("shift$index")
                setFirstShiftText(rounds.first().toString())
                // With progress 7, row [6..10] marks 6 and 7 completed and 8 to 10 not.
                setFirstShiftCompleted(rounds.first() <= data.progress)
                setFirstShiftClickListener { onProgressClicked(rounds.first()) }

                setSecondShiftText(rounds.getOrNull(SLIDER_FIRST_ROW)?.toString().orEmpty())
                setSecondShiftCompleted(rounds.getOrNull(SLIDER_FIRST_ROW)?.let { it <= data.progress } == true)
                // In a short last row, such as [11, 12] for goal 12, a missing cell gets empty
                // text, stays not completed, and its listener calls nothing.
                setSecondShiftClickListener { rounds.getOrNull(SLIDER_FIRST_ROW)?.let(onProgressClicked) }

                setThirdShiftText(rounds.getOrNull(SLIDER_SECOND_ROW)?.toString().orEmpty())
                setThirdShiftCompleted(rounds.getOrNull(SLIDER_SECOND_ROW)?.let { it <= data.progress } == true)
                setThirdShiftClickListener { rounds.getOrNull(SLIDER_SECOND_ROW)?.let(onProgressClicked) }

                setFourthShiftText(rounds.getOrNull(SLIDER_THIRD_ROW)?.toString().orEmpty())
                setFourthShiftCompleted(rounds.getOrNull(SLIDER_THIRD_ROW)?.let { it <= data.progress } == true)
                setFourthShiftClickListener { rounds.getOrNull(SLIDER_THIRD_ROW)?.let(onProgressClicked) }

                setFifthShiftText(rounds.getOrNull(SLIDER_FOURTH_ROW)?.toString().orEmpty())
                setFifthShiftCompleted(rounds.getOrNull(SLIDER_FOURTH_ROW)?.let { it <= data.progress } == true)
                setFifthShiftClickListener { rounds.getOrNull(SLIDER_FOURTH_ROW)?.let(onProgressClicked) }

                // These colors are set the same way on every row, whatever the progress.
                setCompletedColorRes(ProfileMenuColors.COMPLETED_COLOR)
                setCompletedStrokeColorRes(ProfileMenuColors.COMPLETED_STROKE_COLOR)
                setNotCompletedColorRes(ProfileMenuColors.NOT_COMPLETED_COLOR)
                setNotCompletedStrokeColorRes(ProfileMenuColors.NOT_COMPLETED_STROKE_COLOR)
            }.also(::add)
        }
    }

    /**
     * Splits 1..goal into a [List] of rows of 5
     * Example: with goal = 15 -> [1..5], [6..10], [11..15]
     */
    private fun getRounds(goal: Int) = (1..goal).toList().chunked(SLIDER_ROW_CAPACITY)
}

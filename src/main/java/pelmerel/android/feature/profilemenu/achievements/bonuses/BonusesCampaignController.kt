/*
 * Builds one card row per group of shift numbers from 1 to the goal, so a loyalty bonus shows how
 * far its progress has got. createSlider groups the numbers in fours for GORILLAS_BONUS and in
 * fives for every other type. buildModels binds each position of a group to a different setter on
 * a ShiftItemCountCardModel, flags it when its number is at most progress, and adds the model.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.profilemenu.ShiftItemCountCardModel
import pelmerel.android.model.enums.CampaignType
import pelmerel.android.model.service.LoyaltyBonusData

class BonusesCampaignController : TypedEpoxyController<LoyaltyBonusData>() {

    /**
     * The SLIDER_*_ROW values are positions inside one group, not row numbers: 1 is a row's second
     * shift and 4 its fifth.
     */
    companion object {
        const val SLIDER_ROW_CAPACITY = 5
        const val SLIDER_FIRST_ROW = 1
        const val SLIDER_SECOND_ROW = 2
        const val SLIDER_THIRD_ROW = 3
        const val SLIDER_FOURTH_ROW = 4
    }

    override fun buildModels(data: LoyaltyBonusData?) {
        data ?: return

        // A null type falls back to STREAK only for choosing the group size; setCampaignType below
        // still receives the null.
        val slider = createSlider(data.goal, data.type ?: CampaignType.STREAK)
        slider.forEachIndexed { index, values ->
            val model = ShiftItemCountCardModel()
            model.id("shift$index")
            model.setFirstShiftText(values.first().toString())
            // Shift n counts as done when n <= progress, e.g. progress 7 on group [6..10] marks 6
            // and 7.
            model.setFirstShiftCompleted(values.first() <= data.progress)
            model.setLabel(values.getOrNull(SLIDER_FIRST_ROW)?.toString().orEmpty())
            // getOrNull covers a short last group: goal 12 in fives ends with [11, 12], so
            // positions 2 to 4 get empty text and false.
            model.setSelected(values.getOrNull(SLIDER_FIRST_ROW)?.let { it <= data.progress } == true)
            model.setNote(values.getOrNull(SLIDER_SECOND_ROW)?.toString().orEmpty())
            model.setRequired(values.getOrNull(SLIDER_SECOND_ROW)?.let { it <= data.progress } == true)
            model.setSubtitle(values.getOrNull(SLIDER_THIRD_ROW)?.toString().orEmpty())
            model.setExpanded(values.getOrNull(SLIDER_THIRD_ROW)?.let { it <= data.progress } == true)
            // The fifth position is bound only for this type, which is also the only one that
            // disables the model.
            if (data.type == CampaignType.XMAS_FIFTEEN_SHIFTS) {
                model.setHeader(values.getOrNull(SLIDER_FOURTH_ROW)?.toString().orEmpty())
                model.setChecked(values.getOrNull(SLIDER_FOURTH_ROW)?.let { it <= data.progress } == true)
                model.setEnabled(false)
            } else {
                model.setEnabled(true)
            }
            model.setCampaignType(data.type)
            add(model)
        }
    }

    // Gorillas bonus rows hold 4 shifts, all other campaigns hold 5
    private fun createSlider(range: Int, campaignTypes: CampaignType) = when (campaignTypes) {
        // Goal 10 gives [1..4], [5..8], [9, 10], so position 4 never exists for this type.
        CampaignType.GORILLAS_BONUS -> (1..range).toList().chunked(4)
        else -> (1..range).toList().chunked(SLIDER_ROW_CAPACITY)
    }
}

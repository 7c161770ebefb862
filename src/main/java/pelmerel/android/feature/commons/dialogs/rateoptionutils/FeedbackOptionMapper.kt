/*
 * Turns feedback entries from the service into OptionChip items, each pairing a label string with
 * an icon drawable. Both methods look up each entry's feedback type in one shared,
 * insertion-ordered table. They skip entries whose type has no row, so output order follows the
 * input list, not the table. mapSentimentFeedback also keeps the source entry on each chip, while
 * mapJobFeedback leaves OptionChip's default response in place. A null or empty list gives an
 * empty result.
 */
package pelmerel.android.feature.commons.dialogs.rateoptionutils

import pelmerel.android.feature.commons.CommonResources
import pelmerel.android.feature.commons.StringResources
import pelmerel.android.model.enums.FeedbackOptionType
import pelmerel.android.model.service.FeedbackJobResponse
import pelmerel.android.model.service.FeedbackSentimentResponse

class FeedbackOptionMapper {

    /**
     * Example: entries of types STRESS and then one with no table row yield a single chip with
     * text textStress and icon iconStress.
     */
    fun mapJobFeedback(list: List<FeedbackJobResponse>?): List<OptionChip> {
        val options = mutableListOf<OptionChip>()
        list?.forEach {
            // return@forEach moves on to the next entry, not out of the method, so one unknown
            // type drops only that chip.
            val option = optionResources[it.feedback] ?: return@forEach
            // Each Pair is (icon, label), so second becomes the chip's text and first its
            // iconResource; swapping them would pass a drawable id as a string id.
            options.add(
                OptionChip(
                    option.second,
                    option.first
                )
            )
        }
        // Returns a read-only copy, so callers cannot add to the working list.
        return options.toList()
    }

    /**
     * Same lookup and skip rules as mapJobFeedback, but the chip keeps the entry that produced it.
     */
    fun mapSentimentFeedback(list: List<FeedbackSentimentResponse>?): List<OptionChip> {
        val options = mutableListOf<OptionChip>()
        list?.forEach {
            val option = optionResources[it.feedback] ?: return@forEach

            // The third argument passes the source response through as optionItem, replacing
            // OptionChip's default.
            options.add(
                OptionChip(
                    option.second,
                    option.first,
                    it
                )
            )
        }
        return options.toList()
    }

    /**
     * Shared by every instance. Several rows reuse an icon, for example iconTasks, iconLocation
     * and iconTips, and GOOD_TRAINING and TRAINING share both icon and label, so those chips look
     * identical. A feedback type missing here produces no chip in either method.
     */
    companion object FeedbackOptionMapperCompanion {
        // icon drawable to label string for each feedback option
        private val optionResources: LinkedHashMap<FeedbackOptionType, Pair<Int, Int>> =
            linkedMapOf(
                (FeedbackOptionType.FREE_FOOD_OR_DRINKS to Pair(CommonResources.iconFreeFoodOrDrinks, StringResources.textFreeFoodOrDrinks)),
                (FeedbackOptionType.RELAXED_WORK to Pair(CommonResources.iconRelaxedWork, StringResources.textRelaxedWork)),
                (FeedbackOptionType.EDUCATIONAL to Pair(CommonResources.iconEducational, StringResources.textEducational)),
                (FeedbackOptionType.EXCITING_TASKS to Pair(CommonResources.iconTasks, StringResources.textExcitingTasks)),
                (FeedbackOptionType.FRIENDLY_BOSS to Pair(CommonResources.iconFriendlyBoss, StringResources.textFriendlyBoss)),
                (FeedbackOptionType.EASY_WORK to Pair(CommonResources.iconEasyWork, StringResources.textEasyWork)),
                (FeedbackOptionType.LOCATION to Pair(CommonResources.iconLocation, StringResources.textLocation)),
                (FeedbackOptionType.WORK_CLIMATE to Pair(CommonResources.iconAtmosphere, StringResources.textWorkClimate)),
                (FeedbackOptionType.GOOD_TRAINING to Pair(CommonResources.iconTraining, StringResources.textTraining)),
                (FeedbackOptionType.NICE_COLLEAGUES to Pair(CommonResources.iconNiceColleagues, StringResources.textNiceColleagues)),
                (FeedbackOptionType.GOOD_TIPS to Pair(CommonResources.iconTips, StringResources.textGoodTips)),
                (FeedbackOptionType.LISTEN_TO_YOUR_OWN_MUSIC to Pair(CommonResources.iconMusic, StringResources.textOwnMusic)),
                (FeedbackOptionType.GOOD_EQUIPMENT to Pair(CommonResources.iconEquipment, StringResources.textGoodEquipment)),
                (FeedbackOptionType.FRIENDLY_CUSTOMERS to Pair(CommonResources.iconGroup, StringResources.textFriendlyCustomers)),
                (FeedbackOptionType.STRESS to Pair(CommonResources.iconStress, StringResources.textStress)),
                (FeedbackOptionType.MONOTONY to Pair(CommonResources.iconMonotony, StringResources.textMonotony)),
                (FeedbackOptionType.DIFFICULT_TASKS to Pair(CommonResources.iconTasks, StringResources.textDifficultTasks)),
                (FeedbackOptionType.PHYSICALLY_DEMANDING to Pair(CommonResources.iconPhysicallyDemanding, StringResources.textPhysicallyDemanding)),
                (FeedbackOptionType.CHAOTIC to Pair(CommonResources.iconChaotic, StringResources.textChaotic)),
                (FeedbackOptionType.JOB_DESCRIPTION to Pair(CommonResources.iconJobDescription, StringResources.textJobDescription)),
                (FeedbackOptionType.BAD_LOCATION to Pair(CommonResources.iconLocation, StringResources.textBadLocation)),
                (FeedbackOptionType.WORK_ATMOSPHERE to Pair(CommonResources.iconAtmosphere, StringResources.textWorkAtmosphere)),
                (FeedbackOptionType.DRESS_CODE to Pair(CommonResources.iconDressCode, StringResources.textDressCode)),
                (FeedbackOptionType.TRAINING to Pair(CommonResources.iconTraining, StringResources.textTraining)),
                (FeedbackOptionType.TIPS to Pair(CommonResources.iconTips, StringResources.textTips)),
                (FeedbackOptionType.COLLEAGUES to Pair(CommonResources.iconGroup, StringResources.textColleagues)),
                (FeedbackOptionType.SHIFT_TIMES to Pair(CommonResources.iconShiftTimes, StringResources.textShiftTimes)),
                (FeedbackOptionType.PERSONAL_SAFETY_EQUIPMENT_REQUIRED to Pair(CommonResources.iconSafetyEquipment, StringResources.textSafetyEquipment)),
                (FeedbackOptionType.TIME_PRESSURE to Pair(CommonResources.iconTimePressure, StringResources.textTimePressure)),
                (FeedbackOptionType.BREAK_TIMES to Pair(CommonResources.iconBreakTimes, StringResources.textBreakTimes)),
                (FeedbackOptionType.EQUIPMENT_AND_FACILITES to Pair(CommonResources.iconEquipment, StringResources.textEquipmentAndFacilities)),
                (FeedbackOptionType.SHIFT_WAS_LONGER to Pair(CommonResources.iconShiftWasLonger, StringResources.textShiftWasLonger)),
            )
    }
}

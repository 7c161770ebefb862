/*
 * Turns loyalty badge data into display state for list items and opens a detail dialog for one
 * badge. toBadgeItems picks an icon, title, description, dialog background and item text for each
 * badge from its type and whether it has been achieved. showBadgeDetailDialog then resolves those
 * resource values against the fragment's context when a badge is tapped. The two are linked only
 * by the BadgeItemViewState that the first produces and the second reads.
 */
package pelmerel.android.feature.profilemenu.achievements.badges.item

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuColors
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.model.enums.BadgeType
import pelmerel.android.model.service.LoyaltyBadgesData
import pelmerel.android.view.modal.ImageDialogFragment

/**
 * Produces exactly one item per input badge, in input order, so an empty list yields an empty
 * list.
 */
fun List<LoyaltyBadgesData>.toBadgeItems(): List<BadgeItemViewState> {
    val badgeList = mutableListOf<BadgeItemViewState>()
    // These are declared outside the loop and reused across iterations; that holds only because
    // every branch of the when below assigns all five, so no value carries over from the previous
    // badge.
    var icon = 0
    var title= 0
    var backgroundDialog = 0
    var descriptionDialog = 0
    var itemText = 0
    forEach { badge ->
        when (badge.type) {
            BadgeType.BADGE_FINISHED_ONE_JOB -> {
                // A non-null achievedAt counts as achieved, whatever its content; null selects the
                // locked resources.
                if (badge.achievedAt != null) {
                    icon = DrawableResources.badgeFinishedOneJobAchieved
                    title = ProfileMenuStrings.badgeFinishedOneJobAchievedTitle
                    descriptionDialog = ProfileMenuStrings.badgeFinishedOneJobAchievedDescription
                    backgroundDialog = ProfileMenuColors.badgeAchievedBackground
                } else {
                    // The one, ten and fifty finished-job badges share this locked icon, title and
                    // description, so locked job badges differ only in their item text.
                    icon = DrawableResources.badgeFinishedJobsLocked
                    title = ProfileMenuStrings.badgeFinishedJobsLockedTitle
                    descriptionDialog = ProfileMenuStrings.badgeFinishedJobsLockedDescription
                    backgroundDialog = ProfileMenuColors.badgeLockedBackground
                }
                // Item text is set outside the if, so a badge shows the same label whether it is
                // achieved or locked; for example, an unachieved BADGE_FINISHED_TEN_JOBS gets the
                // shared locked icon and title but the ten-jobs item text.
                itemText = ProfileMenuStrings.badgeFinishedOneJobItemText
            }
            BadgeType.BADGE_FINISHED_FIFTY_JOBS -> {
                if (badge.achievedAt != null) {
                    icon = DrawableResources.badgeFinishedFiftyJobsAchieved
                    title = ProfileMenuStrings.badgeFinishedFiftyJobsAchievedTitle
                    descriptionDialog = ProfileMenuStrings.badgeFinishedFiftyJobsAchievedDescription
                    backgroundDialog = ProfileMenuColors.badgeAchievedBackground
                } else {
                    icon = DrawableResources.badgeFinishedJobsLocked
                    title = ProfileMenuStrings.badgeFinishedJobsLockedTitle
                    descriptionDialog = ProfileMenuStrings.badgeFinishedJobsLockedDescription
                    backgroundDialog = ProfileMenuColors.badgeLockedBackground
                }
                itemText = ProfileMenuStrings.badgeFinishedFiftyJobsItemText
            }
            BadgeType.BADGE_FINISHED_TEN_JOBS -> {
                if (badge.achievedAt != null) {
                    icon = DrawableResources.badgeFinishedTenJobsAchieved
                    title = ProfileMenuStrings.badgeFinishedTenJobsAchievedTitle
                    descriptionDialog = ProfileMenuStrings.badgeFinishedTenJobsAchievedDescription
                    backgroundDialog = ProfileMenuColors.badgeAchievedBackground
                } else {
                    icon = DrawableResources.badgeFinishedJobsLocked
                    title = ProfileMenuStrings.badgeFinishedJobsLockedTitle
                    descriptionDialog = ProfileMenuStrings.badgeFinishedJobsLockedDescription
                    backgroundDialog = ProfileMenuColors.badgeLockedBackground
                }
                itemText = ProfileMenuStrings.badgeFinishedTenJobsItemText
            }
            BadgeType.BADGE_ANNIVERSARY -> {
                if (badge.achievedAt != null) {
                    icon = DrawableResources.badgeAnniversaryAchieved
                    title = ProfileMenuStrings.badgeAnniversaryAchievedTitle
                    descriptionDialog = ProfileMenuStrings.badgeAnniversaryAchievedDescription
                    backgroundDialog = ProfileMenuColors.badgeAchievedBackground
                } else {
                    icon = DrawableResources.badgeAnniversaryLocked
                    title = ProfileMenuStrings.badgeAnniversaryLockedTitle
                    descriptionDialog = ProfileMenuStrings.badgeAnniversaryLockedDescription
                    backgroundDialog = ProfileMenuColors.badgeLockedBackground
                }
                itemText = ProfileMenuStrings.badgeAnniversaryItemText
            }
            BadgeType.BADGE_APPLIED -> {
                if (badge.achievedAt != null) {
                    icon = DrawableResources.badgeAppliedAchieved
                    title = ProfileMenuStrings.badgeAppliedAchievedTitle
                    descriptionDialog = ProfileMenuStrings.badgeAppliedAchievedDescription
                    backgroundDialog = ProfileMenuColors.badgeAchievedBackground
                } else {
                    icon = DrawableResources.badgeAppliedLocked
                    title = ProfileMenuStrings.badgeAppliedLockedTitle
                    descriptionDialog = ProfileMenuStrings.badgeAppliedLockedDescription
                    backgroundDialog = ProfileMenuColors.badgeLockedBackground
                }
                itemText = ProfileMenuStrings.badgeAppliedItemText
            }
            BadgeType.BADGE_ONBOARDED -> {
                if (badge.achievedAt != null) {
                    icon = DrawableResources.badgeOnboardedAchieved
                    title = ProfileMenuStrings.badgeOnboardedAchievedTitle
                    descriptionDialog = ProfileMenuStrings.badgeOnboardedAchievedDescription
                    backgroundDialog = ProfileMenuColors.badgeAchievedBackground
                } else {
                    icon = DrawableResources.badgeOnboardedLocked
                    title = ProfileMenuStrings.badgeOnboardedLockedTitle
                    descriptionDialog = ProfileMenuStrings.badgeOnboardedLockedDescription
                    backgroundDialog = ProfileMenuColors.badgeLockedBackground
                }
                itemText = ProfileMenuStrings.badgeOnboardedItemText
            }
            else -> {
                // Unknown badge types carry no resources
                icon = 0
                title = 0
                backgroundDialog = 0
                descriptionDialog = 0
                itemText = 0
            }
        }
        // progress is not passed here and stays at its default of 0, while achievedAt and type are
        // copied from the source badge.
        badgeList.add(
            BadgeItemViewState(
                title = title,
                icon = icon,
                backgroundDialog = backgroundDialog,
                descriptionDialog = descriptionDialog,
                badgeItemText = itemText,
                achievedAt = badge.achievedAt,
                badgeType = badge.type
            )
        )
    }
    return badgeList
}
/**
 * Needs an attached fragment because requireContext throws otherwise, and the item's title,
 * description and icon must be real resource ids; getString or getDrawable on the zero values left
 * for unknown badge types would fail. The background value is handed to the dialog unchanged, and
 * the button label is the same for every badge.
 */
fun Fragment.showBadgeDetailDialog(
    item: BadgeItemViewState,
    listener: ImageDialogFragment.ImageDialogListener
): DialogFragment = ImageDialogFragment.create(
    title = getString(item.title),
    description = getString(item.descriptionDialog),
    retryButtonText = getString(ProfileMenuStrings.badgeDialogButtonText),
    imageDrawable = ContextCompat.getDrawable(requireContext(), item.icon),
    backgroundColor = item.backgroundDialog,
    clickListener = listener
)

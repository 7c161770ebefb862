/*
 * Maps a campaign type to the ordered list of slider pages shown for it. Each page pairs a
 * description string, a card message string and an icon drawable, taken from the resource ids in
 * ProfileMenuStrings and DrawableResources. A new list is built on each call. Only two campaign
 * types have pages, four each, and every other type gets an empty list, so callers get no sliders
 * for those types.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses.uidata

import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.model.enums.CampaignType

fun getSlidersResources(campaignType: CampaignType): List<CampaignSlidersResources> {
    // Campaign types the view model still tracks, such as XMAS_FIFTH_SHIFT_BONUS and
    // SIDE_JOBBERS_STREAK, fall to the else branch and get no pages.
    return when (campaignType) {
        // Each of the four pages has its own description, card message and icon, ordered first to
        // fourth.
        CampaignType.XMAS_FIFTEEN_SHIFTS -> {
            listOf(
                CampaignSlidersResources(
                    sliderDescription = ProfileMenuStrings.xmasSliderDescriptionFirst,
                    cardMessage = ProfileMenuStrings.xmasCardMessageFirst,
                    icon = DrawableResources.xmasIconFirst
                ),
                CampaignSlidersResources(
                    sliderDescription = ProfileMenuStrings.xmasSliderDescriptionSecond,
                    cardMessage = ProfileMenuStrings.xmasCardMessageSecond,
                    icon = DrawableResources.xmasIconSecond
                ),
                CampaignSlidersResources(
                    sliderDescription = ProfileMenuStrings.xmasSliderDescriptionThird,
                    cardMessage = ProfileMenuStrings.xmasCardMessageThird,
                    icon = DrawableResources.xmasIconThird
                ),
                CampaignSlidersResources(
                    sliderDescription = ProfileMenuStrings.xmasSliderDescriptionFourth,
                    cardMessage = ProfileMenuStrings.xmasCardMessageFourth,
                    icon = DrawableResources.xmasIconFourth
                )
            )
        }

        // All four pages share one card message and only the description changes per page. The
        // fourth page alone switches to the final icon, so it differs from the first three in both
        // description and icon.
        CampaignType.GORILLAS_BONUS -> {
            listOf(
                CampaignSlidersResources(
                    sliderDescription = ProfileMenuStrings.gorillasSliderDescriptionFirst,
                    cardMessage = ProfileMenuStrings.gorillasCardMessage,
                    icon = DrawableResources.gorillasIcon
                ),
                CampaignSlidersResources(
                    sliderDescription = ProfileMenuStrings.gorillasSliderDescriptionSecond,
                    cardMessage = ProfileMenuStrings.gorillasCardMessage,
                    icon = DrawableResources.gorillasIcon
                ),
                CampaignSlidersResources(
                    sliderDescription = ProfileMenuStrings.gorillasSliderDescriptionThird,
                    cardMessage = ProfileMenuStrings.gorillasCardMessage,
                    icon = DrawableResources.gorillasIcon
                ),
                CampaignSlidersResources(
                    sliderDescription = ProfileMenuStrings.gorillasSliderDescriptionFourth,
                    cardMessage = ProfileMenuStrings.gorillasCardMessage,
                    icon = DrawableResources.gorillasFinalIcon
                )
            )
        }
        else -> listOf()
    }
}

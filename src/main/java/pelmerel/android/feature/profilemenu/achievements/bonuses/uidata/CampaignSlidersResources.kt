package pelmerel.android.feature.profilemenu.achievements.bonuses.uidata

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/* Holder of each Slider data */
data class CampaignSlidersResources(
    @StringRes
    val sliderDescription: Int,
    @StringRes
    val cardMessage: Int,
    @DrawableRes
    val icon: Int,
)

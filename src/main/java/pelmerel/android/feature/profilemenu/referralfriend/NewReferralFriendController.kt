/*
 * Builds one Epoxy row for each entry of a string-array resource, so the referral steps show as a
 * list in resource order. Each row gets an id from its position and a flag for whether another
 * step follows it.
 */
package pelmerel.android.feature.profilemenu.referralfriend

import android.content.Context
import pelmerel.android.feature.profilemenu.ProfileMenuLayoutIds
import pelmerel.android.feature.profilemenu.ReferralFriendEmptyStepsItemModel
import pelmerel.android.feature.profilemenu.referralfriend.uistate.ReferralFriendViewState
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

internal class NewReferralFriendController(
    override val context: Context
) : ContextAwareTypedEpoxyController<ReferralFriendViewState>(context) {

    // - Public methods

    override fun buildModels(state: ReferralFriendViewState) {
        this.context.resources.getStringArray(ProfileMenuLayoutIds.referralFriendSteps).forEachIndexed { index, item ->
            ReferralFriendEmptyStepsItemModel().apply {
                // The id comes from the position, so each step row stays distinct and stable
                // across rebuilds while the array order holds.
                id("step $index")
                description(item)
                // Only the row at index 2 gets false; with a three-entry array that is the last
                // row, so indices 0 and 1 get true.
                hasNextStep(index != 2)
            }.also(this::add)
        }
    }
}

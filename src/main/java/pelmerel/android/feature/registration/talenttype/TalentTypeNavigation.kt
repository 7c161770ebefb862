/*
 * Supplies the navigation direction that leaves the talent-type step for the next one, carrying no
 * arguments.
 */
package pelmerel.android.feature.registration.talenttype

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pelmerel.android.feature.registration.R

class TalentTypeNavigation {

    companion object {

        fun action(): NavDirections = ActionOnlyNavDirections(R.id.action_talent_type_to_next)

    }
}

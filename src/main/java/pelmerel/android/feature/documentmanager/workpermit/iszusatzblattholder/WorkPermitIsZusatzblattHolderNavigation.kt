/*
 * Wraps the only action leaving this screen, to the Zusatzblatt upload destination, as
 * argument-free NavDirections.
 */
package pelmerel.android.feature.documentmanager.workpermit.iszusatzblattholder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pelmerel.android.feature.documentmanager.R

class WorkPermitIsZusatzblattHolderNavigation {
    companion object {
        fun action(): NavDirections = ActionOnlyNavDirections(
            R.id.action_workPermitIsZusatzblattHolderFragment_to_workPermitZusatzblattUpload,
        )
    }
}

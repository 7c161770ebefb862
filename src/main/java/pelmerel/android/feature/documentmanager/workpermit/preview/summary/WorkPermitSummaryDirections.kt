/*
 * Builds the navigation action that opens the preview, with an empty argument bundle. The private
 * constructor leaves openPreview as the only way in.
 */
package pelmerel.android.feature.documentmanager.workpermit.preview.summary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pelmerel.android.feature.documentmanager.R

class WorkPermitSummaryDirections private constructor() {
    companion object {
        fun openPreview(): NavDirections =
                ActionOnlyNavDirections(R.id.action_open_preview)
    }
}

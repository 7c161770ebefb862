/*
 * Builds the navigation action from the consequences screen to the reasons screen. The companion's
 * toJobCancellationReasons is the only way to obtain it. It wraps the selected shift UUIDs and an
 * optional job UUID in a private NavDirections whose action id comes from DetailViewIds and whose
 * arguments are rebuilt as a fresh Bundle on each read.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

import android.os.Bundle
import androidx.navigation.NavDirections
import pelmerel.android.feature.detail.DetailViewIds

class JobCancellationConsequencesFragmentDirections private constructor() {
    companion object {
        fun toJobCancellationReasons(shiftUuids: Array<String>, jobUuid: String?): NavDirections = ActionJobCancellationConsequencesToJobCancellationReasons(shiftUuids, jobUuid)
    }

    private class ActionJobCancellationConsequencesToJobCancellationReasons(
        val shiftUuids: Array<String>,

        val jobUuid: String?
    ) : NavDirections {
        override val actionId: Int
            get() = DetailViewIds.actionJobCancellationConsequencesToJobCancellationReasons

        override val arguments: Bundle
            get() = Bundle().apply {
                putStringArray("shiftUuids", this@ActionJobCancellationConsequencesToJobCancellationReasons.shiftUuids)
                // A null jobUuid is still written, as a null string value under its key.
                putString("jobUuid", this@ActionJobCancellationConsequencesToJobCancellationReasons.jobUuid)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != ActionJobCancellationConsequencesToJobCancellationReasons::class) return false

            other as ActionJobCancellationConsequencesToJobCancellationReasons

            if (shiftUuids != other.shiftUuids) return false
            if (jobUuid != other.jobUuid) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes the array by its contents; the null-safe hashCode on jobUuid gives 0 for
            // null.
            var result = shiftUuids.contentHashCode()
            result = 31 * result + jobUuid.hashCode()
            return result
        }

        override fun toString() = "ActionJobCancellationConsequencesToJobCancellationReasons(shiftUuids=${shiftUuids.contentToString()}, jobUuid=$jobUuid)"
    }
}

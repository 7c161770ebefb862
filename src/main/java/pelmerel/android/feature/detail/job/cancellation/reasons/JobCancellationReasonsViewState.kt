/*
 * Immutable state of the cancellation-reasons screen. It holds the request's progress, the shifts
 * and job from navigation, the custom reason text, the error and retry flags, and the chosen
 * reason. Only shiftUuids has no default.
 */
package pelmerel.android.feature.detail.job.cancellation.reasons

import androidx.annotation.StringRes
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.detail.DetailStringIds

data class JobCancellationReasonsViewState(
    val cancelShiftRequest: Async<Unit> = Uninitialized,
    val shiftUuids: List<String>,
    val jobUuid: String? = null,
    val showContinue: Boolean = false,
    val customReason: String? = null,
    val networkError: Boolean? = false,
    @StringRes val errorMessage: Int = DetailStringIds.defaultErrorMessage,
    val showRetry: Boolean = false,
    val reason: JobCancellationReason? = null
) : MavericksState

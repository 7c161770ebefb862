/*
 * Immutable Mavericks state for the training entry point. The request starts Uninitialized and the
 * url stays null until a request succeeds.
 */
package pelmerel.android.feature.profilemenu.training.trainingEntryPoint

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.TrainingsUrl

data class TrainingsEntryPointViewState(
    val trainingUrlRequest: Async<TrainingsUrl> = Uninitialized,
    val trainingUrl: String? = null
) : MavericksState

/*
 * Folds each stage of the training-URL request into the view state. Every update stores the
 * request itself. Only a Success also copies its url into trainingUrl, so a later Loading or Fail
 * keeps the last successful url.
 */
package pelmerel.android.feature.profilemenu.training.trainingEntryPoint

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import pelmerel.android.model.service.TrainingsUrl

object TrainingUrlResultReducer :
    (TrainingsEntryPointViewState, Async<TrainingsUrl>) -> TrainingsEntryPointViewState {
    override fun invoke(
        state: TrainingsEntryPointViewState,
        request: Async<TrainingsUrl>
    ): TrainingsEntryPointViewState {
        return if (request is Success) {
            state.copy(
                trainingUrlRequest = request,
                trainingUrl = request().url
            )
        } else
            state.copy(
                trainingUrlRequest = request
            )
    }
}

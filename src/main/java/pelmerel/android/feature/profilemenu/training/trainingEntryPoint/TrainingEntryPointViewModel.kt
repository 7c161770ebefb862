/*
 * Holds the training-link screen state in a Mavericks view model and fetches the training URL from
 * the repository on the injected dispatcher, passing each result through TrainingUrlResultReducer
 * to update state.
 */
package pelmerel.android.feature.profilemenu.training.trainingEntryPoint

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.CoroutineDispatcher
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentDataRepository
import javax.inject.Inject

class TrainingEntryPointViewModel @Inject constructor(
    private val employeeDataRepository: TalentDataRepository,
    private val ioDispatcher: CoroutineDispatcher
) :
    MavericksViewModel<TrainingsEntryPointViewState>(TrainingsEntryPointViewState()) {


    fun loadTrainingUrl(urlTraining: String?) {
        withState { state ->
            if (state.trainingUrlRequest !is Loading) {
                employeeDataRepository.getTrainingsUrl(urlTraining).execute(
                    dispatcher = ioDispatcher,
                    reducer = TrainingUrlResultReducer
                )
            }
        }
    }

    /**
     * The companion passes this class to PelmerelViewModelFactory, which is how this view model
     * gets created.
     */
    companion object : PelmerelViewModelFactory<TrainingEntryPointViewModel, TrainingsEntryPointViewState>(
        TrainingEntryPointViewModel::class.java
    )
}

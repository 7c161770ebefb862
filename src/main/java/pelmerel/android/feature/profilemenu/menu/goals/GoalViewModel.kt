/*
 * Backs a goal-setting screen: on creation it stores whether the talent type is student and tracks
 * the screen view. saveGoal tracks the tapped value, then runs the repository's Rx save on the
 * injected IO dispatcher and copies each async step into state. resetGoalState returns both save
 * fields to their defaults so the screen can react to a new save.
 */
package pelmerel.android.feature.profilemenu.menu.goals

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Uninitialized
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.segment.sections.profile.ProfileEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.model.service.TalentType
import javax.inject.Inject

class GoalViewModel @Inject constructor(private val talentExperienceRepository: TalentSettingsRepository,
                    private val trackingManager: AnalyticsTracker,
                    private val ioDispatcher: CoroutineDispatcher)
    : MavericksViewModel<GoalViewState>(GoalViewState()) {

    companion object : PelmerelViewModelFactory<GoalViewModel, GoalViewState>(GoalViewModel::class.java)

    init {
        setState {
            // Read once at construction; the student flag is not refreshed later.
            copy(isTalentTypeStudent = talentExperienceRepository.getTalentType() == TalentType.STUDENT)
        }

        trackingManager.track(ProfileEvent.SetGoalScreen)
    }

    fun resetGoalState() {
        setState {
            copy(
                goalInformationTask = Uninitialized,
                saveGoalSuccessfully = false
            )
        }
    }

    fun saveGoal(goal: Int) = withState {
        trackingManager.track(ProfileEvent.SetAGoalWithValueTapped(goal))

        suspend {
            talentExperienceRepository.saveTalentGoals(goal).await()
        }.execute(ioDispatcher) {
            copy(
                goalInformationTask = it,
                saveGoalSuccessfully = it is Success
            )
        }
    }

    fun trackGoalsViewed() {
        trackingManager.track(ProfileEvent.SetGoalCancelTapped)
    }
}

/*
 * Holds the badge screen state and loads loyalty badges from TalentSettingsRepository, awaiting
 * its Rx result in a coroutine on the injected dispatcher.
 */
package pelmerel.android.feature.profilemenu.achievements.badges

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import javax.inject.Inject

class BadgesViewModel @Inject constructor(
    private val talentExperienceRepository: TalentSettingsRepository,
    private val ioDispatcher: CoroutineDispatcher
    ) :
    MavericksViewModel<BadgesViewState>(BadgesViewState()) {

    init {
        onAsync(BadgesViewState::badgesInformationTask)
    }

    fun fetchLoyaltyBadges() = withState {
        suspend { talentExperienceRepository.getLoyaltyBadges().await() }
            .execute(ioDispatcher) {
                if (it is Success) {
                    copy(badgesInformationTask = it, badges = it())
                } else {
                    copy(badgesInformationTask = it)
                }
            }
    }

    companion object :
        PelmerelViewModelFactory<BadgesViewModel, BadgesViewState>(BadgesViewModel::class.java)
}

/*
 * Loads loyalty bonuses from the settings repository, picks the one matching a campaign type, and
 * stores both the async result and that pick in BonusesViewState. fetchStreakBonus runs the load
 * on the injected dispatcher and turns each emitted Async into new state. The track methods are
 * independent of that state: each maps a campaign type or a user action to one analytics event,
 * always tagged with the achievements screen. No call order is required, though bonusInfo stays
 * null until a fetch succeeds.
 */
package pelmerel.android.feature.profilemenu.achievements.bonuses

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import java.util.Optional
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsBonusesTermsClickEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsPartnerBonusesTermsClickEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsPartnerBonusesViewEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsSideJobbersEventType
import pelmerel.android.analytics.event.funnel.profile.achievements.AchievementsTypedEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.MyProfileAchievementsBonusesViewEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.MyProfileAchievementsTermsClickEvent
import pelmerel.android.analytics.event.funnel.profile.achievements.MyProfileAchievementsViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.model.enums.CampaignType
import pelmerel.android.model.service.LoyaltyBonusData
import javax.inject.Inject

class BonusesViewModel @Inject constructor(
    private val trackingManager: AnalyticsTracker,
    private val talentExperienceRepository: TalentSettingsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : MavericksViewModel<BonusesViewState>(BonusesViewState()) {

    init {
        onAsync(BonusesViewState::bonusInformationTask)
    }

    /**
     * execute feeds each Async it emits (Loading, then Success or Fail) through the reducer below,
     * so bonusInformationTask always reflects the latest stage of the request.
     */
    fun fetchStreakBonus(campaignType: CampaignType) {
        withState {
            suspend {
                // await suspends until the repository's Rx source emits its value or errors; an
                // error reaches the reducer as Fail.
                talentExperienceRepository.getLoyaltyBonuses().await()
            }.execute(ioDispatcher) {
                if (it is Success) {
                    // A Success holding null is treated like an absent list, so the checks below
                    // never see null.
                    val bonusList = it.invoke() ?: Optional.empty()
                    val bonusInfo: Optional<LoyaltyBonusData> =
                        when {
                            // Picks the first bonus whose type equals campaignType. With bonuses
                            // of types [SIDE_JOBBERS_STREAK, XMAS_FIFTH_SHIFT_BONUS] and
                            // campaignType XMAS_FIFTH_SHIFT_BONUS, the second one is chosen. An
                            // absent Optional, an empty list or no match all give
                            // Optional.empty().
                            bonusList.isPresent && bonusList.get().isNotEmpty() -> {
                                val foundItem: LoyaltyBonusData? =
                                    bonusList.get().firstOrNull { item -> item.type == campaignType }

                                Optional.ofNullable(foundItem)
                            }
                            else -> Optional.empty()
                        }
                    copy(
                        bonusInformationTask = it,
                        bonusInfo = bonusInfo
                    )
                } else {
                    // Loading and Fail replace only the task, so bonusInfo keeps whatever an
                    // earlier success set, or null if none has.
                    copy(bonusInformationTask = it)
                }
            }
        }
    }

    /**
     * Both XMAS campaign types share one terms event, SIDE_JOBBERS_STREAK uses the typed event,
     * and any campaign type not listed sends nothing.
     */
    fun trackTermsClick(campaignType: CampaignType) {
        when (campaignType) {
            CampaignType.XMAS_FIFTEEN_SHIFTS,
            CampaignType.XMAS_FIFTH_SHIFT_BONUS ->
                trackingManager.track(AchievementsBonusesTermsClickEvent(ProfileScreen.MyProfileAchievementsScreen))

            CampaignType.GORILLAS_BONUS ->
                trackingManager.track(AchievementsPartnerBonusesTermsClickEvent(ProfileScreen.MyProfileAchievementsScreen))
            CampaignType.SIDE_JOBBERS_STREAK ->
                trackingManager.track(
                    AchievementsTypedEvent(
                        screen = ProfileScreen.MyProfileAchievementsScreen,
                        eventType = AchievementsSideJobbersEventType.SIDE_JOBBERS_BONUSES_TERMS_CLICK
                    )
                )
            else -> {}
        }
    }

    /**
     * Uses the same campaign grouping as trackTermsClick but sends view events instead; unlisted
     * types are ignored here too.
     */
    fun trackBonusViewed(campaignType: CampaignType) {
        when (campaignType) {
            CampaignType.XMAS_FIFTEEN_SHIFTS,
            CampaignType.XMAS_FIFTH_SHIFT_BONUS ->
                trackingManager.track(MyProfileAchievementsBonusesViewEvent(ProfileScreen.MyProfileAchievementsScreen))

            CampaignType.GORILLAS_BONUS ->
                trackingManager.track(AchievementsPartnerBonusesViewEvent(ProfileScreen.MyProfileAchievementsScreen))
            CampaignType.SIDE_JOBBERS_STREAK ->
                trackingManager.track(
                    AchievementsTypedEvent(
                        screen = ProfileScreen.MyProfileAchievementsScreen,
                        eventType = AchievementsSideJobbersEventType.SIDE_JOBBERS_BONUSES_VIEWED
                    )
                )
            else -> {}
        }
    }

    /**
     * Unlike trackTermsClick, this event does not depend on a campaign type.
     */
    fun trackInfoClick() {
        trackingManager.track(MyProfileAchievementsTermsClickEvent(ProfileScreen.MyProfileAchievementsScreen))
    }

    fun trackHelpViewed() {
        trackingManager.track(MyProfileAchievementsViewEvent(ProfileScreen.MyProfileAchievementsScreen))
    }

    /**
     * The companion object supplies the view model factory, passing it this class.
     */
    companion object : PelmerelViewModelFactory<BonusesViewModel, BonusesViewState>(BonusesViewModel::class.java)
}

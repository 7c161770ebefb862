package pelmerel.android.feature.profilemenu.menu

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber
import com.f2prateek.rx.preferences2.Preference
import java.util.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import pelmerel.android.analytics.event.funnel.profile.MyProfileAboutPelmerelClick
import pelmerel.android.analytics.event.funnel.profile.MyProfileDocumentManagerClick
import pelmerel.android.analytics.event.funnel.profile.MyProfileFriendReferralClick
import pelmerel.android.analytics.event.funnel.profile.MyProfileHelpAndContactClick
import pelmerel.android.analytics.event.funnel.profile.MyProfileMyPreferencesClick
import pelmerel.android.analytics.event.funnel.profile.MyProfileSettingsClick
import pelmerel.android.analytics.event.funnel.profile.MyProfileTrainingClick
import pelmerel.android.analytics.event.funnel.profile.ProfileAchievementsClick
import pelmerel.android.analytics.event.funnel.profile.ProfileAttendanceRateClick
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.analytics.event.funnel.profile.performance.MyProfilePerformanceClickEvent
import pelmerel.android.analytics.event.funnel.todos.todocard.MyProfileToDoCtaClick
import pelmerel.android.analytics.event.funnel.todos.todocard.MyProfileToDoCtaView
import pelmerel.android.analytics.segment.events.profile.AttendanceRateLinkSettingsListTapped
import pelmerel.android.analytics.segment.events.profile.SetAGoalEntryTapped
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.source.TodoTaskDataSource
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.StatusResult
import pelmerel.android.model.service.LoyaltyBadgesData
import pelmerel.android.model.service.LoyaltyBonusData
import pelmerel.android.model.service.LoyaltyCertificateData
import pelmerel.android.model.service.LoyaltySurveyData
import pelmerel.android.model.service.LoyaltyTalentGoals
import pelmerel.android.push.BrazePushManager
import javax.inject.Inject
import javax.inject.Named

class ProfileMenuViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource,
    private val attributesDataSource: TodoTaskDataSource,
    private val talentExperienceRepository: TalentSettingsRepository,
    private val trackingManager: AnalyticsTracker,
    private val features: FeatureFlagRepository,
    private val pushManager: BrazePushManager,
    private val zenTrackingRepository: TrackingRepository,
    @Named("certificateRedBadgeShown") private val certificatesBadgeShowPref: Preference<Boolean>,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<ProfileMenuViewState>(ProfileMenuViewState()) {

    companion object : PelmerelViewModelFactory<ProfileMenuViewModel, ProfileMenuViewState>(ProfileMenuViewModel::class.java)

    private var unreadCount: Int = 0
    /**
     * Created once on first use, so subscribePushFeed and unsubscribePushFeed pass the same
     * instance and the unsubscribe removes the listener that was registered.
     */
    private val feedUpdateSubscriber: IEventSubscriber<FeedUpdatedEvent> by lazy {
        IEventSubscriber<FeedUpdatedEvent> {
            applyUnreadCount(it.unreadCardCount)
        }
    }

    /**
     * The count is kept in a field as well as in state so a later buildState can reuse it. If
     * talentData is still null, only the field changes.
     */
    private fun setUnreadCount(value: Int) {
        setState {
            copy(
                talentData = talentData?.copy(unReadNewsCount = value)
            )
        }
        unreadCount = value
    }

    init {
        // Runs once per view model, before the feed subscription.
        zenTrackingRepository.stopTracking()
        subscribePushFeed()
    }

    override fun onCleared() {
        // Unsubscribes before super.onCleared so no feed update reaches a cleared view model.
        unsubscribePushFeed()
        super.onCleared()
    }

    fun buildState(
        statusResult: StatusResult,
        hasTodoItem: Boolean,
        performanceViewEnabled: Boolean,
        canShowAchievementsSection: Boolean,
        canShowAchievementsRedDot: Boolean,
        showNewUIForProfileScreen: Boolean,
        showSurveyItem: Boolean,
        talentGoal: LoyaltyTalentGoals,
        surveyInfo: LoyaltySurveyData
    ): TalentData {
        return when (statusResult) {
            is StatusResult.Success -> {
                val status = statusResult.status
                // Missing flags count as not enabled, so an onboarded talent without flags gets
                // showDigitalSignature = true.
                val isDigitalSignatureEnabled = status.flags?.digitalSignatureEnabled ?: false
                val isOnboardedAndActive = status.state.isOnboarded()
                TalentData.fromStatus(status).copy(
                    isOnboardedAndActive = isOnboardedAndActive,
                    showDigitalSignature = !isDigitalSignatureEnabled && isOnboardedAndActive,
                    unReadNewsCount = unreadCount,
                    hasTodoItem = hasTodoItem && isOnboardedAndActive,
                    performanceViewEnabled = performanceViewEnabled,
                    canShowAchievementsSection = canShowAchievementsSection,
                    showSurveyItem = showSurveyItem,
                    canShowAchievementsRedDot = canShowAchievementsRedDot,
                    showNewUIForProfileScreen = showNewUIForProfileScreen,
                    talentGoal = talentGoal,
                    surveyInfo = surveyInfo
                )
            }
            is StatusResult.Failure -> {
                Timber.e("Status Result is failed : ${statusResult.exception}")
                // A failed status still yields a TalentData rather than null, the same fallback
                // the Fail branch uses.
                TalentData.fromStatus(null)
            }
        }
    }

    fun onItemClicked(item: ProfileMenuItem) {
        // Items not listed fall to else and send no event.
        when (item) {
            ProfileMenuItem.ReferFriend -> MyProfileHelpAndContactClick(ProfileScreen.MyProfileOverviewScreen)
            ProfileMenuItem.Trainings -> MyProfileTrainingClick(ProfileScreen.MyProfileOverviewScreen)
            ProfileMenuItem.AboutUs -> MyProfileAboutPelmerelClick(ProfileScreen.MyProfileOverviewScreen)
            ProfileMenuItem.Preferences -> MyProfileMyPreferencesClick(ProfileScreen.MyProfileOverviewScreen)
            ProfileMenuItem.ImageUpload -> MyProfileFriendReferralClick(ProfileScreen.MyProfileOverviewScreen)
            ProfileMenuItem.Performance -> MyProfilePerformanceClickEvent(ProfileScreen.MyProfileOverviewScreen)
            ProfileMenuItem.Settings -> MyProfileSettingsClick(ProfileScreen.MyProfileOverviewScreen)
            ProfileMenuItem.Achievements -> ProfileAchievementsClick(ProfileScreen.MyProfileOverviewScreen)
            // Tracks both events directly and yields null, so the shared let below does not send a
            // third event.
            ProfileMenuItem.AttendanceRate -> {
                trackingManager.track(ProfileAttendanceRateClick(ProfileScreen.MyProfileOverviewScreen))
                trackingManager.track(AttendanceRateLinkSettingsListTapped)
                null
            }
            ProfileMenuItem.Documents -> MyProfileDocumentManagerClick(ProfileScreen.MyProfileOverviewScreen)
            else -> null
        }?.let { trackingManager.track(it) }
    }

    /**
     * Feed counts are ignored until talentData exists and the talent is onboarded and active. Any
     * count set earlier stays in unreadCount.
     */
    private fun applyUnreadCount(count: Int) = withState {
        if (it.talentData?.isOnboardedAndActive == true) {
            setUnreadCount(count)
        }
    }

    fun fetchTalentData(forceRefresh: Boolean = false) = withState {
        // A load already in flight wins: a second call returns here even when forceRefresh is
        // true, so that refresh request is dropped.
        if (it.talentDataRequest is Loading) return@withState

        suspend {
            coroutineScope {
                listOf(
                    async {
                        // With forceRefresh, status comes from observeStatus instead of getStatus.
                        if (forceRefresh) statusCacheDataSource.observeStatus().await() else statusCacheDataSource.status.await()
                    },
                    async { attributesDataSource.observeTodoState().onErrorReturn { false }.await() },
                    async {
                        features.isEnabled(LocalFeatureFlag.TALENT_APP_PERFORMANCE_SECTION).await()
                    },
                    async { talentExperienceRepository.getLoyaltyCertificateList().onErrorReturn { Optional.empty() }.await() },
                    async { talentExperienceRepository.getLoyaltyBonuses().onErrorReturn { Optional.empty() }.await() },
                    async { talentExperienceRepository.getLoyaltyBadges().onErrorReturn { Optional.empty() }.await() },
                    async { talentExperienceRepository.getLoyaltyTalentGoals().onErrorReturn { Optional.empty() }.await() },
                    async { talentExperienceRepository.getLoyaltySurveys().onErrorReturn { Optional.empty() }.await() }
                ).awaitAll()
            }
        }.execute(ioDispatcher) { request ->
            when (request) {
                is Success -> {
                    // Results come in the order the requests are started above.
                    val results = request.invoke()
                    // The casts below depend on the list order above. Inserting or reordering a
                    // request shifts every index, and last() here means index 7.
                    val status = results.first() as StatusResult
                    val hasTodoItems = results[1] as Boolean
                    val performanceViewEnabled = results[2] as Boolean
                    @Suppress("UNCHECKED_CAST")
                    val certificates = results[3] as Optional<List<LoyaltyCertificateData>>
                    @Suppress("UNCHECKED_CAST")
                    val bonuses = results[4] as Optional<List<LoyaltyBonusData>>
                    @Suppress("UNCHECKED_CAST")
                    val badges = results[5] as Optional<LoyaltyBadgesData>
                    @Suppress("UNCHECKED_CAST")
                    val talentGoalsList = results[6] as Optional<LoyaltyTalentGoals>
                    @Suppress("UNCHECKED_CAST")
                    val talentSurveyList = results.last() as Optional<List<LoyaltySurveyData>>
                    // Asks for fresh feed data. Updated counts arrive through
                    // feedUpdateSubscriber, not this reducer.
                    pushManager.requestFeedRefresh()
                    // orElseGet { null } turns an absent list into null, so the red-dot check
                    // below treats absent and empty the same.
                    val certificateList: List<LoyaltyCertificateData>? = certificates.orElseGet { null }
                    if (hasTodoItems) {
                        trackingManager.track(MyProfileToDoCtaView(ProfileScreen.MyProfileOverviewScreen))
                    }
                    // Certificates and badges each need data and their own flag. Bonuses alone
                    // show the achievements section with no flag check.
                    val showCertificates = certificates.isPresent &&
                        features.isEnabled(LocalFeatureFlag.SHOW_CERTIFICATES_SECTION).blockingGet()
                    val showBadges = badges.isPresent &&
                        features.isEnabled(LocalFeatureFlag.SHOW_BADGES_SECTION).blockingGet()
                    val showAchievementsSection = showCertificates || showBadges || bonuses.isPresent
                    val markAsClosedValue = certificatesBadgeShowPref.get()
                    // The red dot is allowed when the preference is true, or when there are no
                    // certificates at all.
                    val canShowAchievementsRedDot = markAsClosedValue || certificateList.isNullOrEmpty()
                    // The new profile UI is driven only by whether talent goals were returned, not
                    // by a flag.
                    val showNewUI = talentGoalsList.isPresent
                    val showSurveyLocalFlag = talentSurveyList.isPresent
                    val talentGoal =
                        if (talentGoalsList.isPresent) talentGoalsList.get() else LoyaltyTalentGoals()
                    // Only the first survey of the list is used; with no survey result a default
                    // LoyaltySurveyData is passed.
                    val surveyInfo =
                        if (talentSurveyList.isPresent) talentSurveyList.get().firstOrNull() ?: LoyaltySurveyData() else LoyaltySurveyData()

                    copy(
                        talentDataRequest = request,
                        talentData = buildState(
                            status,
                            hasTodoItems,
                            performanceViewEnabled,
                            showAchievementsSection,
                            canShowAchievementsRedDot,
                            showNewUI,
                            showSurveyLocalFlag,
                            talentGoal,
                            surveyInfo
                        )
                    )
                }
                is Fail -> copy(
                    talentDataRequest = request,
                    talentData = TalentData.fromStatus(null)
                )
                else -> copy(talentDataRequest = request)
            }
        }
    }

    fun onTodoCardClicked() = trackingManager.track(MyProfileToDoCtaClick(ProfileScreen.MyProfileOverviewScreen))

    fun trackSegmentProfileClick() {
        trackingManager.track(SetAGoalEntryTapped)
    }

    private fun subscribePushFeed() {
        pushManager.subscribeToFeedUpdates(feedUpdateSubscriber)
    }

    private fun unsubscribePushFeed() {
        pushManager.unsubscribeFromFeedUpdates(feedUpdateSubscriber)
    }
}

/*
 * Serves loyalty certificates, badges, bonuses, surveys, goals and saved-search notification
 * settings from the loyalty data source. Most reads follow one pattern: unwrap the response's data
 * into an Optional, turn any error into Optional.empty() and subscribe on the injected IO
 * scheduler. Some sections are gated on a feature flag and on the talent type from the user-status
 * cache. Those checks block the calling thread when the method is called, before any Single is
 * returned. getLoyaltyEnabled combines a flag with fetchNotificationSetting, and bonuses are
 * reshaped into a fixed-order summary list.
 */
package pelmerel.android.data.repository

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.Completable
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.data.source.LoyaltyNotificationRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.featureflag.FeatureFlagRepository
import pelmerel.android.featureflag.local.LocalFeatureFlag
import pelmerel.android.model.enums.CampaignType
import pelmerel.android.model.service.LoyaltyBadgesData
import pelmerel.android.model.service.LoyaltyBonusData
import pelmerel.android.model.service.LoyaltyCertificateData
import pelmerel.android.model.service.LoyaltySurveyData
import pelmerel.android.model.service.LoyaltyTalentGoals
import pelmerel.android.model.service.NotificationSettingData
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.model.service.TalentType
import pelmerel.android.model.service.ToggleSavedSearchNotificationData
import pelmerel.android.model.service.UpdateJobFilterSettingData
import pelmerel.android.service.servicebase.request.LoyaltySaveTalentGoals
import pelmerel.android.service.servicebase.response.LoyaltyBonuses
import java.util.Optional

class LoyaltyRepositoryImpl constructor(
    private val loyaltyDataSource: LoyaltyNotificationRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    private val features: FeatureFlagRepository,
    private val ioScheduler: Scheduler
) : TalentSettingsRepository {

    /**
     * Only a STUDENT talent type triggers the fetch. Any other type gets an immediate empty
     * Optional with no request made. No feature flag is checked here.
     */
    override fun getLoyaltyCertificates(): Single<Optional<List<LoyaltyCertificateData>>> =
        if (getTalentType() != TalentType.STUDENT) Single.just(Optional.empty())
        else loyaltyDataSource.fetchCertificates()
            .map { loyaltyCertificates -> Optional.ofNullable(loyaltyCertificates.data) }
            .onErrorReturn { Optional.empty() }
            .subscribeOn(ioScheduler)

    /**
     * zipWith waits for both sources and yields true only when the flag is on and a notification
     * setting is present. Because fetchNotificationSetting turns errors into empty, a failed fetch
     * gives false, not an error. For example, flag true with an empty setting gives false.
     */
    override fun getLoyaltyEnabled(): Single<Boolean> = features.isEnabled(LocalFeatureFlag.SHOW_SAVED_SEARCH)
        .zipWith(fetchNotificationSetting()) { enabled, data -> enabled.combineSavedSearchEnabled(data) }

    /**
     * A null data list and a failed request both become Optional.empty(), so callers cannot tell
     * "no saved searches" from a failure.
     */
    override fun getSearchSettings(): Single<Optional<List<NotificationSettingSearchData>>> = loyaltyDataSource.fetchSearchSetting()
        .map { savedListInfo -> Optional.ofNullable(savedListInfo.data) }
        .onErrorReturn { Optional.empty() }
        .subscribeOn(ioScheduler)

    /**
     * On success the raw bonus list is reordered and filtered by toBonusSummaryOptional before
     * being wrapped.
     */
    override fun getLoyaltyBonuses(): Single<Optional<List<LoyaltyBonusData>>> = loyaltyDataSource.fetchLoyaltyBonuses()
        .map { loyaltyBonuses -> loyaltyBonuses.toBonusSummaryOptional() }
        .onErrorReturn { Optional.empty() }
        .subscribeOn(ioScheduler)

    /**
     * The Completable is passed through with no scheduler or error handling.
     */
    override fun deleteSearchSetting(searchSettingUid: String): Completable = loyaltyDataSource.deleteSavedSearch(searchSettingUid)

    /**
     * The flag is checked first, and && short-circuits, so the talent type is read only when the
     * badges flag is on.
     */
    override fun getLoyaltyBadges(): Single<Optional<List<LoyaltyBadgesData>>> =
        if (features.isEnabled(LocalFeatureFlag.SHOW_BADGES_SECTION).blockingGet() && getTalentType() == TalentType.STUDENT) {
            loyaltyDataSource.fetchBadges()
                .map { badgesInfo -> Optional.ofNullable(badgesInfo.data) }
                .onErrorReturn { Optional.empty() }
                .subscribeOn(ioScheduler)
        } else {
            Single.just(Optional.empty())
        }

    /**
     * Unlike getLoyaltyCertificates, this needs the certificates feature flag as well as a STUDENT
     * talent type.
     */
    override fun getLoyaltyCertificateList(): Single<Optional<List<LoyaltyCertificateData>>> =
        if (features.isEnabled(LocalFeatureFlag.SHOW_CERTIFICATES_SECTION).blockingGet() && getTalentType() == TalentType.STUDENT) {
            loyaltyDataSource.fetchCertificates()
                .map { loyaltyCertificates -> Optional.ofNullable(loyaltyCertificates.data) }
                .onErrorReturn { Optional.empty() }
                .subscribeOn(ioScheduler)
        } else {
            Single.just(Optional.empty())
        }

    /**
     * getLoyaltyEnabled also uses this. Its error-to-empty mapping is what makes that flag fall
     * back to false.
     */
    override fun fetchNotificationSetting(): Single<Optional<NotificationSettingData>> = loyaltyDataSource.fetchNotificationSetting()
        .map { setting -> Optional.ofNullable(setting.data) }
        .onErrorReturn { Optional.empty() }
        .subscribeOn(ioScheduler)

    /**
     * The saved setting object itself is wrapped here, not a data field of a response.
     */
    override fun updateNotificationSetting(notificationSettingEnabled: Boolean): Single<Optional<NotificationSettingData>> = loyaltyDataSource.saveNotificationSetting(
        NotificationSettingData(notificationSettingEnabled)
    )
        .map { mapNotificationSetting -> Optional.ofNullable(mapNotificationSetting) }
        .onErrorReturn { Optional.empty() }
        .subscribeOn(ioScheduler)

    override fun getLoyaltyTalentGoals(): Single<Optional<LoyaltyTalentGoals>> = loyaltyDataSource.fetchTalentGoal()
        .map { goalInfo -> Optional.ofNullable(goalInfo.data) }
        .onErrorReturn { Optional.empty() }
        .subscribeOn(ioScheduler)

    /**
     * A null and an empty survey list both become Optional.empty(), so a present Optional always
     * holds at least one survey.
     */
    override fun getLoyaltySurveys(): Single<Optional<List<LoyaltySurveyData>>> = loyaltyDataSource.fetchTalentSurvey()
        .map { surveyInfo ->
            if (surveyInfo.data.isNullOrEmpty()) Optional.empty<List<LoyaltySurveyData>>()
            else Optional.ofNullable(surveyInfo.data)
        }
        .onErrorReturn { Optional.empty() }
        .subscribeOn(ioScheduler)

    /**
     * The goal value is sent as given, with no range check here.
     */
    override fun saveTalentGoals(goal: Int): Single<Optional<LoyaltySaveTalentGoals>> = loyaltyDataSource.saveTalentGoal(LoyaltySaveTalentGoals(goal))
        .map { goalSavedInfo -> Optional.ofNullable(goalSavedInfo) }
        .onErrorReturn { Optional.empty() }
        .subscribeOn(ioScheduler)

    override fun renameJobFilterSetting(id: String, newName: String): Single<Optional<UpdateJobFilterSettingData>> = loyaltyDataSource
        .updateSavedSearch(id, UpdateJobFilterSettingData(newName))
        .map { searchInfo -> Optional.ofNullable(searchInfo) }
        .onErrorReturn { Optional.empty() }
        .subscribeOn(ioScheduler)

    override fun saveSearchSetting(searchSetting: NotificationSettingSearchData): Single<Optional<NotificationSettingSearchData>> =
        loyaltyDataSource.saveSearchSetting(searchSetting)
            .map { searchInfo -> Optional.ofNullable(searchInfo.data) }
            .onErrorReturn { Optional.empty() }
            .subscribeOn(ioScheduler)

    override fun toggleJobNotifyMe(searchSettingUid: String, enabled: ToggleSavedSearchNotificationData): Completable =
        loyaltyDataSource.toggleJobNotifyMe(searchSettingUid, enabled)

    /**
     * Blocks until the cached source emits. The !! throws a NullPointerException if the emitted
     * talent type is null.
     */
    override fun getTalentType(): TalentType = statusCacheDataSource.getTalentType().blockingGet()!!

    /**
     * Only the presence of the Optional matters, so it is taken as a star projection.
     */
    private fun Boolean.combineSavedSearchEnabled(data: Optional<*>) = this && data.isPresent

    // The gorillas bonus with the highest goal (or an empty placeholder) comes first,
    // followed by the christmas and streak campaign bonuses.
    private fun LoyaltyBonuses.toBonusSummaryOptional(): Optional<List<LoyaltyBonusData>> {
        // maxByOrNull returns null when data is null or has no gorillas bonus. The zero-valued
        // placeholder then fills the first slot. For example, gorillas bonuses with goals 10 and
        // 30 keep only the 30 one.
        val gorillasBonus = data
            ?.filter { it.type == CampaignType.GORILLAS_BONUS }
            ?.maxByOrNull { it.goal }
            ?: LoyaltyBonusData(null, 0, 0, "")
        // A XMAS_FIFTH_SHIFT_BONUS entry is kept only when its goal equals 50. The kept campaign
        // bonuses stay in the order they had in data.
        val campaignBonuses = data?.filter {
            it.type == CampaignType.XMAS_FIFTEEN_SHIFTS ||
                (it.type == CampaignType.XMAS_FIFTH_SHIFT_BONUS && it.goal == 50) ||
                it.type == CampaignType.STREAK ||
                it.type == CampaignType.SIDE_JOBBERS_STREAK
        } ?: emptyList()
        // The result always has the gorillas entry first, so the Optional is always present. With
        // null data it holds just the placeholder.
        val bonuses = listOf(gorillasBonus).toMutableList()
        bonuses.addAll(campaignBonuses.toMutableList())
        return Optional.ofNullable(bonuses.toList())
    }

}

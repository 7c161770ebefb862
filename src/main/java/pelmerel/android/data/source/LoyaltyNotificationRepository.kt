/*
 * Wraps the loyalty and notification REST calls so that every returned Single or Completable
 * subscribes on the injected I/O scheduler. Loyalty reads and the talent-goal save go through
 * loyaltyApi. Notification settings and saved-search reads, saves, renames, deletes and notify-me
 * toggles go through notificationApi. The repository keeps no state between calls and does not map
 * or cache results. Callers choose where to observe them, because subscribeOn only moves the
 * subscription, and the upstream work it starts, onto ioScheduler.
 */
package pelmerel.android.data.source

import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.model.service.NotificationSettingData
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.model.service.ToggleSavedSearchNotificationData
import pelmerel.android.model.service.UpdateJobFilterSettingData
import pelmerel.android.service.servicebase.request.LoyaltySaveTalentGoals
import pelmerel.android.service.servicebase.request.NotificationSettingResponse
import pelmerel.android.service.servicebase.request.SavedSearchData
import pelmerel.android.service.servicebase.response.LoyaltyBadges
import pelmerel.android.service.servicebase.response.LoyaltyBonuses
import pelmerel.android.service.servicebase.response.LoyaltyCertificates
import pelmerel.android.service.servicebase.response.LoyaltyGoal
import pelmerel.android.service.servicebase.response.LoyaltySurvey
import pelmerel.android.service.servicebase.response.NotificationSettingsSearchData
import pelmerel.android.service.servicebase.rest.LoyaltyApi
import pelmerel.android.service.servicebase.rest.NotificatorApi

/**
 * The scheduler is a constructor parameter, so a caller can supply any Scheduler, for example a
 * synchronous one in tests, and every method here will follow it.
 */
class LoyaltyNotificationRepository @Inject constructor(
    private val loyaltyApi: LoyaltyApi,
    private val notificationApi: NotificatorApi,
    private val ioScheduler: Scheduler
) {
    fun fetchBadges(): Single<LoyaltyBadges> {
        return loyaltyApi.fetchBadges()
            .subscribeOn(ioScheduler)
    }

    fun fetchLoyaltyBonuses(): Single<LoyaltyBonuses> {
        return loyaltyApi.fetchLoyaltyBonuses()
            .subscribeOn(ioScheduler)
    }

    fun fetchCertificates(): Single<LoyaltyCertificates> {
        return loyaltyApi.fetchCertificates()
            .subscribeOn(ioScheduler)
    }

    fun fetchTalentSurvey(): Single<LoyaltySurvey> {
        return loyaltyApi.fetchTalentSurvey()
            .subscribeOn(ioScheduler)
    }

    fun fetchNotificationSetting(): Single<NotificationSettingResponse> {
        return notificationApi.fetchNotificationSetting()
            .subscribeOn(ioScheduler)
    }

    fun fetchSearchSetting(): Single<SavedSearchData> {
        return notificationApi.fetchSearchSetting()
            .subscribeOn(ioScheduler)
    }

    fun fetchTalentGoal(): Single<LoyaltyGoal> {
        return loyaltyApi.fetchTalentGoal()
            .subscribeOn(ioScheduler)
    }

    /**
     * The request type NotificationSettingSearchData and the emitted
     * NotificationSettingsSearchData from the response package are different types, even though
     * their names differ by one letter.
     */
    fun saveSearchSetting(data: NotificationSettingSearchData): Single<NotificationSettingsSearchData> {
        return notificationApi.saveSearchSetting(data)
            .subscribeOn(ioScheduler)
    }

    fun saveNotificationSetting(data: NotificationSettingData): Single<NotificationSettingData> {
        return notificationApi.saveNotificationSetting(data)
            .subscribeOn(ioScheduler)
    }

    fun saveTalentGoal(goal: LoyaltySaveTalentGoals): Single<LoyaltySaveTalentGoals> {
        return loyaltyApi.saveTalentGoal(goal)
            .subscribeOn(ioScheduler)
    }

    /**
     * The saved-search id and the whole newName body go to notificationApi.updateSearchSetting,
     * and the Single emits the UpdateJobFilterSettingData that the API returns.
     */
    fun updateSavedSearch(id: String, newName: UpdateJobFilterSettingData): Single<UpdateJobFilterSettingData> {
        return notificationApi.updateSearchSetting(id, newName)
            .subscribeOn(ioScheduler)
    }

    /**
     * A Completable emits only completion or an error, so callers get no body back after the
     * delete.
     */
    fun deleteSavedSearch(saveSearchUid: String): Completable {
        return notificationApi.deleteSearchSetting(saveSearchUid)
            .subscribeOn(ioScheduler)
    }

    /**
     * The enabled argument is a ToggleSavedSearchNotificationData request body, not a Boolean, and
     * it is sent together with the saved-search uid.
     */
    fun toggleJobNotifyMe(saveSearchUid: String, enabled: ToggleSavedSearchNotificationData): Completable {
        return notificationApi.toggleJobNotifyMe(saveSearchUid, enabled)
            .subscribeOn(ioScheduler)
    }
}

package pelmerel.android.data.domain.repository

import io.reactivex.Single
import java.util.Optional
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

/**
 * Domain-layer interface for talent settings management.
 * 
 * Responsible for:
 * - Notification settings
 * - Saved searches
 * - Loyalty program data (badges, bonuses, certificates, surveys)
 * - Talent type and goals
 */
interface TalentSettingsRepository {
    /**
     * Checks if loyalty program is enabled.
     * 
     * @return true if enabled, false otherwise
     */
    fun getLoyaltyEnabled(): Single<Boolean>
    
    /**
     * Fetches loyalty bonuses.
     * 
     * @return list of LoyaltyBonusData
     */
    fun getLoyaltyBonuses(): Single<Optional<List<LoyaltyBonusData>>>

    /**
     * Fetches loyalty certificate information.
     * 
     * @return list of LoyaltyCertificateData
     */
    fun getLoyaltyCertificates(): Single<Optional<List<LoyaltyCertificateData>>>

    /**
     * Deletes a saved search.
     * 
     * @param searchSettingUid unique identifier of the saved search
     * @return Completable that completes when the deletion succeeds
     */
    fun deleteSearchSetting(searchSettingUid: String): io.reactivex.Completable

    /**
     * Fetches user's loyalty badges.
     * 
     * @return list of LoyaltyBadgesData
     */
    fun getLoyaltyBadges(): Single<Optional<List<LoyaltyBadgesData>>>

    /** Fetches the list of loyalty certificates. */
    fun getLoyaltyCertificateList(): Single<Optional<List<LoyaltyCertificateData>>>

    /**
     * Fetches current talent goals.
     * 
     * @return the LoyaltyTalentGoals
     */
    fun getLoyaltyTalentGoals(): Single<Optional<LoyaltyTalentGoals>>

    /**
     * Fetches loyalty surveys.
     * 
     * @return list of LoyaltySurveyData
     */
    fun getLoyaltySurveys(): Single<Optional<List<LoyaltySurveyData>>>

    /** Fetches the current notification settings. */
    fun fetchNotificationSetting(): Single<Optional<NotificationSettingData>>

    /** Updates the notification settings. */
    fun updateNotificationSetting(notificationSettingEnabled: Boolean): Single<Optional<NotificationSettingData>>
    
    /**
     * Gets the current talent type.
     * 
     * @return the TalentType
     */
    fun getTalentType(): TalentType

    /**
     * Saves talent goals.
     * 
     * @param goal goal to save
     * @return the saved LoyaltySaveTalentGoals
     */
    fun saveTalentGoals(goal: Int): Single<Optional<LoyaltySaveTalentGoals>>

    /**
     * Fetches saved search settings.
     * 
     * @return list of NotificationSettingSearchData
     */
    fun getSearchSettings(): Single<Optional<List<NotificationSettingSearchData>>>

    /**
     * Saves a search setting.
     * 
     * @param searchSetting notification setting to save
     * @return the saved NotificationSettingSearchData
     */
    fun saveSearchSetting(searchSetting: NotificationSettingSearchData): Single<Optional<NotificationSettingSearchData>>
    
    /**
     * Renames a saved search.
     * 
     * @param id unique identifier of the saved search
     * @param newName new name for the saved search
     * @return the updated UpdateJobFilterSettingData
     */
    fun renameJobFilterSetting(id: String, newName: String): Single<Optional<UpdateJobFilterSettingData>>

    /**
     * Toggles job notification for a saved search.
     * 
     * @param searchSettingUid unique identifier of the saved search
     * @param enabled notification toggle data
     * @return Completable that completes when the toggle operation succeeds
     */
    fun toggleJobNotifyMe(searchSettingUid: String, enabled: ToggleSavedSearchNotificationData): io.reactivex.Completable

}

/*
 * Loads, renames, deletes and toggles notifications for saved job searches, keeping each call's
 * progress in SavedSearchViewState. Each network method turns an Rx result into a suspend call
 * with await and runs it on ioDispatcher through Mavericks execute. execute calls the reducer with
 * Loading first, then with Success or Fail. On success, fetch unwraps an Optional list into UI
 * rows, rename stores the returned data, and delete and toggle set flags the screen can observe.
 * updateNotificationSetting changes only local state and makes no request.
 */
package pelmerel.android.feature.profilemenu.notificationcenter

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import java.util.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentSettingsRepository
import pelmerel.android.feature.profilemenu.notificationcenter.uidata.SavedSearchUIData
import pelmerel.android.feature.profilemenu.notificationcenter.uidata.toSavedSearchUIDataList
import pelmerel.android.model.service.NotificationSettingSearchData
import pelmerel.android.model.service.ToggleSavedSearchNotificationData
import pelmerel.android.model.service.UpdateJobFilterSettingData
import javax.inject.Inject

class SavedSearchViewModel @Inject constructor(
    private val talentExperienceRepository: TalentSettingsRepository,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<SavedSearchViewState>(SavedSearchViewState()) {

    init {
        onAsync(SavedSearchViewState::savedSearchInformationTask)
    }

    fun deleteSavedSearch(itemUid: String) {
        withState {

            // Loading and Fail only record the request, so deletedSaveSearchSuccessfully keeps
            // whatever value it already had.
            suspend { talentExperienceRepository.deleteSearchSetting(itemUid).await() }.execute(ioDispatcher) {
                if (it is Success) {
                    copy(
                        deleteSavedSearchRequest = it,
                        deletedSaveSearchSuccessfully = true
                    )
                } else {
                    copy(deleteSavedSearchRequest = it)
                }
            }
        }
    }

    fun updateNotificationSetting(item: NotificationSettingSearchData, isEnabled: Boolean) {
        withState { state ->
            val items = state.savedSearchInfo?.toMutableList()
            // itemIndex holds the first row whose saved search id matches, not a position; its
            // savedSearch is reused below with only the enabled flag replaced.
            val itemIndex = items?.find { it.savedSearch?.id == item.id }
            if (items != null) {
                val newItem = SavedSearchUIData(itemIndex?.savedSearch, isEnabled)
                items[items.indexOf(itemIndex)] = newItem
            }
            setState { copy(savedSearchInfo = items) }
        }
    }

    fun fetchSavedSearch() {
        withState {
            suspend { talentExperienceRepository.getSearchSettings().await() }.execute(ioDispatcher) {
                if (it is Success) {
                    // The repository result is an Optional; an empty one becomes null before it is
                    // mapped to UI rows.
                    val savedSearchInfo = (it() as Optional<List<NotificationSettingSearchData>>).orElseGet { null }
                    val items = savedSearchInfo.toSavedSearchUIDataList()
                    copy(
                        savedSearchInformationTask = it,
                        savedSearchInfo = items
                    )

                } else {
                    // While loading or after a failure, the previously fetched savedSearchInfo
                    // stays in place.
                    copy(savedSearchInformationTask = it)
                }
            }
        }
    }

    fun toggleJobNotifyMe(itemUid: String, isNotifyMe: Boolean) {
        withState {
            suspend { talentExperienceRepository.toggleJobNotifyMe(itemUid, ToggleSavedSearchNotificationData(isNotifyMe)).await() }.execute(ioDispatcher) {
                // The flag follows the latest state, so a new Loading sets it back to false until
                // that call succeeds.
                copy(
                    toggleSavedSearchNotificationRequest = it,
                    toggleSaveSearchNotificationSuccessfully = it is Success
                )
            }
        }
    }

    fun updateSavedSearch(itemUid: String?, newName: String) {
        withState {
            suspend { talentExperienceRepository.renameJobFilterSetting(itemUid ?: "", newName).await() }.execute(ioDispatcher) {
                if (it is Success) {
                    // An empty Optional stores null in updatedSearch, even though the request
                    // itself succeeded.
                    val updateResponse = it() as Optional<UpdateJobFilterSettingData>
                    copy(
                        updateSearchInformationTask = it,
                        updatedSearch = updateResponse.orElse(null)
                    )
                } else {
                    copy(updateSearchInformationTask = it)
                }
            }
        }
    }

    /**
     * Lets Mavericks build this view model through the shared factory.
     */
    companion object : PelmerelViewModelFactory<SavedSearchViewModel, SavedSearchViewState>(SavedSearchViewModel::class.java)

}

/*
 * Backs the nationality picker screen. It fetches nationalities from the talent repository on the
 * IO scheduler, filters and localizes them into UI models, and keeps the list and the request
 * status in MvRx state. The screen records a pick with selectNationality. saveSelection or
 * confirmSelection then writes the chosen key to the registration saver. confirmSelection also
 * sets navigation to Finished, and resetNavigation sets it back to Idle. A pick must exist before
 * either save call, because both force its key to be non-null.
 */
package pelmerel.android.feature.registration.nationality

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import io.reactivex.Scheduler
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.ui.utils.Language
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.feature.registration.RegistrationSaver
import pelmerel.android.model.service.EmploymentNationality
import javax.inject.Inject

class NationalityPickerViewModel @Inject constructor(
    private val employeeDataRepository: TalentDataRepository,
    private val errorDisplayer: ErrorDisplayer,
    private val saver: RegistrationSaver,
    private val trackingManager: AnalyticsTracker,
    private val localeUtils: LocaleConfigurator,
    private val ioScheduler: Scheduler
) : BaseViewModel<NationalityPickerViewState>(
    initialState = NationalityPickerViewState()
) {
    companion object : PelmerelViewModelFactory<NationalityPickerViewModel, NationalityPickerViewState>(
        NationalityPickerViewModel::class.java
    )

    /**
     * Every async phase updates nationalityListRequest. Only Success fills the list, and Fail
     * stores the error displayer's string resource id.
     */
    fun loadNationalities() {
        employeeDataRepository.getEmploymentNationalities()
            .subscribeOn(ioScheduler)
            .execute { request ->
                when (request) {
                    is Success -> {
                        copy(
                            nationalityListRequest = request,
                            nationalityList = mapNationalities(request.invoke()?.getAllNationalities())
                        )
                    }
                    is Fail -> copy(
                        nationalityListRequest = request,
                        errorMessage = errorDisplayer.getErrorMessageRes(request.error)
                    )
                    else -> copy(nationalityListRequest = request)
                }
            }
    }

    fun trackEvent(event: BaseEvent) {
        trackingManager.track(event)
    }

    fun getLocaleCode(): String {
        return localeUtils.userLocale
    }

    private fun mapNationalities(nationalities: List<EmploymentNationality>?): List<EmploymentNationalityUIModel> {
        // A null or empty input list gives an empty result.
        return nationalities?.takeIf { it.isNotEmpty() }?.let { employmentNationalities ->
            val language = with(getLocaleCode()) {
                // Only an exact match with the German locale code selects German. Any other code,
                // such as a French one, falls back to English, and the mapper then uses
                // nationalityEn.
                return@with when (this) {
                    Language.GermanLanguage.localeCode -> Language.GermanLanguage
                    else -> Language.EnglishLanguage
                }
            }

            // The STATELESS and UNRESOLVED keys are dropped in any letter case, so a key of
            // "stateless" is removed too.
            return@let employmentNationalities
                .filterNot { it.key.equals("STATELESS", ignoreCase = true)
                        || it.key.equals("UNRESOLVED", ignoreCase = true) }
                .map { it.toNationalityItem(language) }
                .toList()
        } ?: emptyList()
    }

    fun selectNationality(nationality: EmploymentNationalityUIModel?) = setState {
        copy(selectedNationality = nationality)
    }

    fun resetNavigation() = setState {
        copy(navigationEvent = NavigationEvent.Idle)
    }

    /**
     * Stores the key without changing navigation, so the screen stays open.
     */
    fun saveSelection() = withState { state ->
        saver.setNationalityKey(state.selectedNationality?.key!!)
    }

    fun confirmSelection() = withState {
        saver.setNationalityKey(it.selectedNationality?.key!!)
        // Navigation changes only after the key is saved, so the screen sees Finished only once
        // the pick has been stored.
        setState {
            copy(navigationEvent = NavigationEvent.Finished)
        }
    }
}

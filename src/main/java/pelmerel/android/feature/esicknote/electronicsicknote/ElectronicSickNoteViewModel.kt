/*
 * Backs the electronic sick note screen. Date pickers and provider lookup write into
 * ElectronicSickNoteViewState, and the provider list is fetched from the repository into that same
 * state. Submission uploads a model built from a state snapshot. Picking a provider by name does
 * nothing until a non-empty list has loaded, so fetchHealthInsuranceProviders must run first.
 */
package pelmerel.android.feature.esicknote.electronicsicknote

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TalentDataRepository
import pelmerel.android.feature.commons.states.RequestState

class ElectronicSickNoteViewModel @AssistedInject constructor(
    private val repo: TalentDataRepository,
    private val trackingManager: AnalyticsTracker,
    @Assisted private val initialState: ElectronicSickNoteViewState,
    private val ioDispatcher: CoroutineDispatcher,
) : MavericksViewModel<ElectronicSickNoteViewState>(initialState) {

  /**
   * A null selection is stored as 0L, which the view state reads as no date chosen, so clearing a
   * picker makes the note unsubmittable again.
   */
  fun setSickNoteDate(dateType: SickNoteDateType, selectedDateInMs: Long?) {
    when (dateType) {
      SickNoteDateType.SINCE_DATE ->
        setState { copy(sinceDate = selectedDateInMs?.let { it } ?: 0L) }
      SickNoteDateType.UNTIL_DATE ->
        setState { copy(untilDate = selectedDateInMs?.let { it } ?: 0L) }
      SickNoteDateType.DETERMINATION_DATE ->
        setState { copy(determinedDate = selectedDateInMs?.let { it } ?: 0L) }
    }
  }

  fun selectProviderByName(name: String) {
    // Returns early, leaving the current selection unchanged, while providers are not ready or the
    // list is empty.
    withState { state ->
      if (!state.isHealthProvidersReady) return@withState
      val isEmptyData = state.healthProviders?.data?.isEmpty() == true
      if (isEmptyData) return@withState
      val providers = state.healthProviders
      val selectedByName = providers?.data?.find { it.name == name }
      // An unmatched name clears the selection and raises the error flag only for a non-empty
      // name, so clearing the field shows no error.
      setState {
        copy(
            selectedHealthInsuranceProvider = selectedByName,
            selectedHealthInsuranceCodeErrorState = selectedByName == null && name.isNotEmpty())
      }
    }
  }

  fun trackEvent(event: BaseEvent) {
    trackingManager.track(event)
  }

  fun fetchHealthInsuranceProviders() {
    viewModelScope.launch(ioDispatcher) {
      // Success marks providers ready only when the list has data. Loading keeps any earlier list
      // but blocks selection. Fail drops the list.
      repo.getHealthInsuranceProviders()
          .execute {
            when (it) {
              is Success ->
                  copy(
                      isHealthProvidersReady =
                          if (it().data.isNullOrEmpty()) false else true,
                      healthProviders = it())
              is Uninitialized,
              is Loading -> copy(isHealthProvidersReady = false)
              is Fail ->
                  copy(isHealthProvidersReady = false, healthProviders = null)
            }
          }
    }
  }

  fun submitSickNote() {
    // The upload uses the state captured before LOADING is set, so edits made during the upload
    // are not sent.
    withState { state ->
      setState { copy(uiState = RequestState.LOADING) }

      viewModelScope.launch(ioDispatcher) {
        repo.uploadSickNote(state.toDataModel())
            .onSuccess { setState { copy(uiState = RequestState.SUCCESS) } }
            .onFailure { setState { copy(uiState = RequestState.FAIL) } }
      }
    }
  }

  /**
   * Dagger supplies the initial state at creation and injects the other dependencies.
   */
  @AssistedFactory
  interface Factory :
      AssistedViewModelFactory<ElectronicSickNoteViewModel, ElectronicSickNoteViewState>

  companion object :
      PelmerelViewModelFactory<ElectronicSickNoteViewModel, ElectronicSickNoteViewState>(
          ElectronicSickNoteViewModel::class.java)
}

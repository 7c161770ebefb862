/*
 * Drives the single-select attribute screen. The page index from the fragment arguments seeds the
 * state, loadAttribute fetches the attribute at that index, selectOption records the user's
 * choice, and saveSelection sends that choice as an update while copying the request's progress
 * into the state. A successful request raises UpdateCompleted, which stays in the state until
 * onEventConsumed resets it to NoEvent, so the UI should call that after handling the event to
 * avoid reacting twice. saveSelection needs loadAttribute to have set the attribute first.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.analytics.segment.sections.todo.ToDoSection
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory as BaseAssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeUpdateDelegator
import pelmerel.android.feature.todomanager.attributes.navigation.OpportunityNavigationDataSource
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributePageFlow
import pelmerel.android.model.service.attributes.AttributeSingleSelectOption
import pelmerel.android.model.service.attributes.AttributeUpdate

class AttributesSingleSelectViewModel @AssistedInject constructor(
  @Assisted private val initialState: AttributesSingleSelectViewState,
  private val navigationDataSource: OpportunityNavigationDataSource,
  private val attributesDataSourceDelegator: AttributeUpdateDelegator,
  private val trackingManager: AnalyticsTracker,
) : BaseViewModel<AttributesSingleSelectViewState>(
  initialState
) {
  companion object : PelmerelViewModelFactory<AttributesSingleSelectViewModel, AttributesSingleSelectViewState>(
    AttributesSingleSelectViewModel::class.java
  ) {
    override fun initialState(viewModelContext: ViewModelContext): AttributesSingleSelectViewState {
      // Assumes the view model belongs to an AttributesSingleSelectFragment; for any other context
      // the cast throws.
      val pageIndex = (viewModelContext as FragmentViewModelContext).fragment<AttributesSingleSelectFragment>().args.index
      return AttributesSingleSelectViewState(pageIndex = pageIndex)
    }
  }

  fun selectOption(option: AttributeSingleSelectOption) {
    setState { copy(selectedOption = option) }
  }

  fun loadAttribute() {
    // A null result leaves the state unchanged, while a non-null attribute that is not
    // single-select makes the cast throw.
    navigationDataSource.getAttribute<Attribute>(initialState.pageIndex)
      ?.let { it as Attribute.SingleSelectAttribute }
      ?.let { setState { copy(attribute = it) } }
  }

  fun saveSelection() =
    withState { state ->
      val selectedOption = state.selectedOption
      // With nothing selected, no request is made; otherwise the attribute must already be loaded,
      // or the !! throws.
      if (selectedOption != null) {
        val updateAttributeData = AttributeUpdate(state.attribute!!.key, selectedOption.value)
        val assingObservable =
          attributesDataSourceDelegator.updateAttribute(
            AttributePageFlow.ATTRIBUTES,
            updateAttributeData
          )
        // A successful update also emits the one-time completion event
        assingObservable.execute {
          // Loading and failure states only replace the request value and leave the pending event
          // as it was.
          if (it is Success) copy(updateAttributeRequest = it, oneTimeEvent = AttributesSingleSelectEvent.UpdateCompleted)
          else copy(updateAttributeRequest = it)
        }
      }
    }

  fun onEventConsumed() {
    setState { copy(oneTimeEvent = AttributesSingleSelectEvent.NoEvent) }
  }

  fun trackScreen() {
    trackingManager.track(ToDoSection.StudyTopic)
  }

  @AssistedFactory
  interface AssistedViewModelFactory : BaseAssistedViewModelFactory<AttributesSingleSelectViewModel, AttributesSingleSelectViewState>
}

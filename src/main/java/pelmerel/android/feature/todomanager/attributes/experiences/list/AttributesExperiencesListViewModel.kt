/*
 * Drives a multi-select list screen for one page index. loadAttributeOptions reads that page's
 * multi-select attribute, seeds the answer data source with its options and puts them in state.
 * Taps toggle keys in a selected set, and that set also decides whether Continue is enabled.
 * Continue keeps the loaded attributes whose keys are selected, hands them to the experiences
 * navigation source and raises NavigateNext. A separate no-experience path tracks an event and
 * submits answers. Raised events stay in state until onDismissEvent resets them to Idle.
 */
package pelmerel.android.feature.todomanager.attributes.experiences.list

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import pelmerel.android.analytics.segment.events.NoJobExperiencesTapped
import pelmerel.android.analytics.segment.sections.todo.ToDoSection
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.data.source.AttributeUpdateDataSource
import pelmerel.android.feature.todomanager.attributes.navigation.ExperiencesNavigationDataSource
import pelmerel.android.feature.todomanager.attributes.navigation.OpportunityNavigationDataSource
import pelmerel.android.model.service.attributes.Attribute

class AttributesExperiencesListViewModel @AssistedInject constructor(
    @Assisted private val initialState: AttributesExperiencesListViewState,
    private val navigationDataSource: OpportunityNavigationDataSource,
    private val experiencesNavigationDataSource: ExperiencesNavigationDataSource,
    private val experiencesDataSource: AttributeUpdateDataSource,
    private val trackingManager: AnalyticsTracker,
) : BaseViewModel<AttributesExperiencesListViewState>(initialState) {

    fun loadAttributeOptions() {
        // Because the cast is to a nullable type, a null result skips the block and leaves the
        // list empty.
        val attribute = navigationDataSource.getAttribute<Attribute>(initialState.pageIndex) as Attribute.MultiSelectAttribute?
        if (attribute != null) {
            val options = attribute.options
            experiencesDataSource.initAnswers(options)
            setState { copy(attributes = options) }
        }
    }


    fun postNoExperience() {
        trackingManager.track(NoJobExperiencesTapped(ToDoSection.ToDo))

        // execute calls this reducer with each Async status of the submission; only Success also
        // raises ExperienceRequestDone, while other statuses just record the request.
        experiencesDataSource.submitAnswers().execute {
            if (it is Success) {
                copy(oneTimeEvent = OneTimeEvent.ExperienceRequestDone, postNoExperienceRequest = it)
            } else {
                copy(postNoExperienceRequest = it)
            }
        }
    }

    fun toggleAttribute(attributeKey: String) {
        // A mutable copy of the current set is edited and written back, so the set held in state
        // is never changed in place.
        withState { state ->
            val selectedAttributeKeys = state.selectedAttributeKeySet
                .toMutableSet()
                .run {
                    // Example: with {"a"} selected, toggling "a" gives an empty set and disables
                    // Continue, while toggling "b" gives {"a","b"} and keeps it enabled.
                    if (contains(attributeKey)) {
                        remove(attributeKey)
                    } else {
                        add(attributeKey)
                    }
                    this
                }

            setState {
                copy(
                    selectedAttributeKeySet = selectedAttributeKeys,
                    continueEnabled = selectedAttributeKeys.isNotEmpty()
                )
            }
        }
    }

    private fun confirmSelection() {
        withState { state ->
            val attributes = state.attributes.filter {
                state.selectedAttributeKeySet.contains(it.key)
            }
            experiencesNavigationDataSource.load(attributes, state.pageIndex)
            setState { copy(oneTimeEvent = OneTimeEvent.NavigateNext) }
        }
    }

    fun onContinueClicked() {
        confirmSelection()
    }

    fun onDismissEvent() {
        setState { copy(oneTimeEvent = OneTimeEvent.Idle) }
    }

    fun trackScreenExit() {
        trackingManager.track(ToDoSection.JobCategory)
    }

    companion object Factory : PelmerelViewModelFactory<AttributesExperiencesListViewModel, AttributesExperiencesListViewState>(
        AttributesExperiencesListViewModel::class.java
    ) {
        override fun initialState(viewModelContext: ViewModelContext): AttributesExperiencesListViewState {
            // Both casts require the ViewModel to be created from an
            // AttributesExperiencesListFragment; any other context throws ClassCastException.
            val fragment = (viewModelContext as FragmentViewModelContext).fragment as AttributesExperiencesListFragment
            val args = fragment.args
            // Only pageIndex comes from the fragment arguments; every other field starts at its
            // default.
            return AttributesExperiencesListViewState(pageIndex = args.index)
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory : AssistedViewModelFactory<AttributesExperiencesListViewModel, AttributesExperiencesListViewState>
}

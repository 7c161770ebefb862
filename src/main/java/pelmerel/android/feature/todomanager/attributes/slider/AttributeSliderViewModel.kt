/*
 * Drives one slider question in a paged attribute flow. The companion builds the starting state
 * from the fragment's page index and flow. loadSlider then puts the attribute at that page into
 * the state. onAnswerSelected sends the chosen answer's value under that attribute's key and
 * reduces the result into the state. On success it raises CompletedEvent, which the screen clears
 * with clearOneTimeEvent.
 */
package pelmerel.android.feature.todomanager.attributes.slider

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeLookupDelegator
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeUpdateDelegator
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.Attribute.SliderAttribute
import pelmerel.android.model.service.attributes.AttributeAnswer
import pelmerel.android.model.service.attributes.AttributeUpdate

class AttributeSliderViewModel @AssistedInject constructor(
    @Assisted private val initialState: AttributeSlidersAnswersViewState,
    private val navigationDataSourceDelegator: AttributeLookupDelegator,
    private val attributesDataSourceDelegator: AttributeUpdateDelegator,
) : BaseViewModel<AttributeSlidersAnswersViewState>(initialState) {

    /**
     * Requires loadSlider to have set questionData first; otherwise the non-null assertion throws.
     */
    fun onAnswerSelected(selectedExperience: AttributeAnswer) {
        withState { state ->

            val attribute = state.questionData!!

            // The lastPage flag comes from hasAttribute for the current index and flow. Success
            // stores the answer title and raises CompletedEvent. Any result other than Success or
            // Loading is stored as a Fail holding a new empty Throwable, so the original error is
            // not kept.
            attributesDataSourceDelegator.updateAttribute(
                    pageFlow = state.pageFlow,
                    attributeUpdate = createUpdate(attribute.key, selectedExperience.answerValue),
                    lastPage = navigationDataSourceDelegator.hasAttribute(
                        state.pageIndex, state.pageFlow
                    )
                ).execute { result ->
                when (result) {
                    is Success -> copy(
                        selectedAnswerTitle = selectedExperience.answerTitle,
                        updateAttributeRequest = Success(true),
                        oneTimeEvent = AttributeSliderOneTimeEvent.CompletedEvent,
                    )

                    is Loading -> copy(updateAttributeRequest = Loading())
                    else -> copy(updateAttributeRequest = Fail(Throwable()))
                }
            }
        }
    }

    private fun createUpdate(key: String, value: Int) = AttributeUpdate(key, value)

    /**
     * The cast throws ClassCastException if the attribute at this page is not a SliderAttribute.
     */
    fun loadSlider() = withState { state ->
        val question = navigationDataSourceDelegator.getAttribute<Attribute>(
            state.pageIndex,
            state.pageFlow
        ) as SliderAttribute
        setState { copy(questionData = question) }
    }

    /**
     * Resetting to NoEvent after the screen handles CompletedEvent keeps later state emissions
     * from repeating it.
     */
    fun clearOneTimeEvent() {
        setState { copy(oneTimeEvent = AttributeSliderOneTimeEvent.NoEvent) }
    }

    companion object :
        PelmerelViewModelFactory<AttributeSliderViewModel,
                AttributeSlidersAnswersViewState>(AttributeSliderViewModel::class.java) {
        /**
         * Works only when the host is an AttributeSliderFragment, since other hosts fail the
         * casts; every other state field takes its default.
         */
        override fun initialState(viewModelContext: ViewModelContext): AttributeSlidersAnswersViewState {
            val args = ((viewModelContext as FragmentViewModelContext).fragment
                    as AttributeSliderFragment).args
            return AttributeSlidersAnswersViewState(
                pageIndex = args.index,
                pageFlow = args.pageFlow,
            )
        }
    }

    /**
     * Dagger generates this factory, which passes in the assisted initial state and injects both
     * delegators.
     */
    @AssistedFactory
    interface AttributeSliderViewModelFactory :
        AssistedViewModelFactory<AttributeSliderViewModel, AttributeSlidersAnswersViewState>
}

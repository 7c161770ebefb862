/*
 * Drives a yes/no attribute question screen. The initial state comes from the hosting fragment's
 * args. loadCurrentAttribute looks up the boolean attribute for that page index and flow, stores
 * it in state and logs an analytics event for known skills. The user's pick is kept in
 * selectedChoice, and submitAnswer turns the stored question and pick into an AttributeUpdate for
 * the update delegator. The request status is then mirrored into state, and on success a
 * CompletedEvent is raised that the screen clears with consumeOneTimeEvent. loadCurrentAttribute
 * must finish before submitAnswer, which needs questionData to be set.
 */
package pelmerel.android.feature.todomanager.attributes.singlechoice

import androidx.annotation.Keep
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import pelmerel.android.analytics.segment.sections.todo.ToDoSection
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeLookupDelegator
import pelmerel.android.feature.todomanager.attributes.delegator.AttributeUpdateDelegator
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributeUpdate

class AttributeSingleChoiceViewModel @AssistedInject constructor(
    @Assisted private val initialState: AttributeSingleChoiceViewState,
    private val navigationDataSourceDelegator: AttributeLookupDelegator,
    private val attributesDataSourceDelegator: AttributeUpdateDelegator,
    private val trackingManager: AnalyticsTracker
) : BaseViewModel<AttributeSingleChoiceViewState>(initialState) {

    fun selectPositiveChoice() {
        setState { copy(selectedChoice = AnswerChoice.POSITIVE) }
    }

    fun selectNegativeChoice() {
        setState { copy(selectedChoice = AnswerChoice.NEGATIVE) }
    }

    /**
     * The lookup result is cast to BooleanAttribute?, so a null lookup leaves questionData null,
     * but an attribute of another type throws ClassCastException.
     */
    fun loadCurrentAttribute() {
        withState { state ->
            val attribute =
                navigationDataSourceDelegator.getAttribute<Attribute>(state.pageIndex, state.pageFlow) as Attribute.BooleanAttribute?
            trackSkillSelection(attribute?.key)
            setState { copy(questionData = attribute) }
        }
    }

    /**
     * A null key logs nothing. A key is matched without regard to case, so "Safety-Shoes" maps to
     * SAFETY_SHOES, and keys that match no skill map to NONE, which logs nothing.
     */
    fun trackSkillSelection(questionKey: String?) {
        questionKey?.let {
            when (SingleChoiceSkills.fromKey(it)) {
                SingleChoiceSkills.DRIVING_LICENSE -> trackingManager.track(ToDoSection.DriversLicense)
                SingleChoiceSkills.PHYSICALLY_DEMANDING_JOBS -> trackingManager.track(ToDoSection.PhysicalJobs)
                SingleChoiceSkills.SAFETY_SHOES -> trackingManager.track(ToDoSection.SafetyShoes)
                SingleChoiceSkills.NONE -> {}
            }
        }
    }

    /**
     * questionData is force-unwrapped, so calling this before loadCurrentAttribute has stored an
     * attribute throws NullPointerException.
     */
    fun submitAnswer() {
        withState { state ->
            val attributeData = buildAttributeUpdate(
                state.questionData!!,
                state.selectedChoice
            )
            // execute feeds each async state into the reducer below. Loading shows progress, and
            // Success both sets Success(true) and raises CompletedEvent for the screen.
            attributesDataSourceDelegator.updateAttribute(
                    pageFlow = state.pageFlow,
                    attributeUpdate = attributeData,
                    lastPage = navigationDataSourceDelegator.hasAttribute(
                        pageIndex = state.pageIndex,
                        pageFlow = state.pageFlow
                    )
                ).execute { result ->
                    when (result) {
                        is Success -> copy(
                            updateAttributeRequest = Success(true),
                            oneTimeEvent = OneTimeEvent.CompletedEvent
                        )
                        is Loading -> copy(updateAttributeRequest = Loading())
                        // Any other result is reported as a generic failure.
                        else -> copy(updateAttributeRequest = Fail(Throwable()))
                    }
                }
        }
    }

    /**
     * Only POSITIVE sends the positive answer value. NEGATIVE and the initial NONE both send the
     * negative answer value.
     */
    fun buildAttributeUpdate(
        questionData: Attribute.BooleanAttribute,
        selectedChoice: AnswerChoice
    ): AttributeUpdate =
        AttributeUpdate(
            attribute = questionData.key,
            value = if (selectedChoice == AnswerChoice.POSITIVE) {
                questionData.positiveAnswer.answerValue
            } else {
                questionData.negativeAnswer.answerValue
            }
        )

    /**
     * Resetting to NoEvent after the screen handles CompletedEvent keeps it from being handled
     * again on the next state emission.
     */
    fun consumeOneTimeEvent() {
        setState { copy(oneTimeEvent = OneTimeEvent.NoEvent) }
    }

    companion object : PelmerelViewModelFactory<AttributeSingleChoiceViewModel, AttributeSingleChoiceViewState>(
        viewModelClass = AttributeSingleChoiceViewModel::class.java
    ) {

        /**
         * The context is cast to FragmentViewModelContext, so creating this view model from an
         * activity context throws ClassCastException.
         */
        override fun initialState(viewModelContext: ViewModelContext): AttributeSingleChoiceViewState {
            val args = (viewModelContext as FragmentViewModelContext)
                .fragment<AttributeSingleChoiceFragment>()
                .args
            return AttributeSingleChoiceViewState(
                pageIndex = args.index,
                pageFlow = args.pageFlow
            )
        }
    }

    @AssistedFactory
    interface SingleChoiceViewModelFactory :
        AssistedViewModelFactory<
                AttributeSingleChoiceViewModel,
                AttributeSingleChoiceViewState
                >

    /**
     * Maps the attribute keys that have their own analytics events, with NONE as the fallback for
     * all other keys.
     */
    @Keep
    enum class SingleChoiceSkills(val key: String) {
        DRIVING_LICENSE("driving-licence-class-b"),
        PHYSICALLY_DEMANDING_JOBS("physically-fit"),
        SAFETY_SHOES("safety-shoes"),
        NONE("none");

        companion object {
            fun fromKey(key: String): SingleChoiceSkills =
                values().find { it.key.equals(key, true) } ?: NONE
        }
    }
}

/*
 * Holds the immutable state of the single-choice screen, which the view model replaces through
 * copy. pageIndex and pageFlow come from the fragment args. Until the screen is used,
 * selectedChoice is NONE, questionData is null, the update request is Uninitialized and no event
 * is pending.
 */
package pelmerel.android.feature.todomanager.attributes.singlechoice

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.feature.todomanager.attributes.singlechoice.AnswerChoice.NONE
import pelmerel.android.feature.todomanager.attributes.singlechoice.OneTimeEvent.NoEvent
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributePageFlow

data class AttributeSingleChoiceViewState(
    val selectedChoice: AnswerChoice = NONE,
    val pageIndex: Int,
    val pageFlow: AttributePageFlow,
    val questionData: Attribute.BooleanAttribute? = null,
    val updateAttributeRequest: Async<Boolean> = Uninitialized,
    val oneTimeEvent: OneTimeEvent = NoEvent
) : MvRxState

/*
 * Screen state for one slider question, keyed by page index and flow.
 */
package pelmerel.android.feature.todomanager.attributes.slider

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

import pelmerel.android.model.service.attributes.Attribute.SliderAttribute
import pelmerel.android.model.service.attributes.AttributeAnswer
import pelmerel.android.model.service.attributes.AttributePageFlow

/**
 * questionData stays null until loadSlider runs, and updateAttributeRequest stays Uninitialized
 * until an answer is sent.
 */
data class AttributeSlidersAnswersViewState(
    val sliderAnswered: List<AttributeAnswer> = listOf(),
    val pageIndex: Int,
    val selectedAnswerTitle: String = "",
    val pageFlow: AttributePageFlow,
    val questionData: SliderAttribute? = null,
    val updateAttributeRequest: Async<Boolean> = Uninitialized,
    val oneTimeEvent: AttributeSliderOneTimeEvent = AttributeSliderOneTimeEvent.NoEvent,
) : MvRxState

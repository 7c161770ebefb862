/*
 * Holds the screen's state: the page shown, the loaded attribute, the chosen option, the update
 * request's progress and any pending one-time event. Every field has a default, so a new state
 * needs only the page index.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributeSingleSelectOption

data class AttributesSingleSelectViewState(
  val pageIndex: Int = 0,
  val attribute: Attribute.SingleSelectAttribute? = null,
  val selectedOption: AttributeSingleSelectOption? = null,
  val updateAttributeRequest: Async<Unit> = Uninitialized,
  val oneTimeEvent: AttributesSingleSelectEvent = AttributesSingleSelectEvent.NoEvent
) : MvRxState {
  fun hasSelectedOption() = selectedOption != null
}

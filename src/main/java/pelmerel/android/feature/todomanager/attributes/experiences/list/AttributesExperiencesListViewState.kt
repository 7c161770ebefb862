/*
 * Immutable state for the experiences list; every field has a default, so a fresh instance shows
 * an empty list with nothing selected, Continue disabled and no pending event.
 */
package pelmerel.android.feature.todomanager.attributes.experiences.list

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.attributes.Attribute

data class AttributesExperiencesListViewState(
    val postNoExperienceRequest: Async<Unit> = Uninitialized,
    val pageIndex: Int = 0,
    val attributes: List<Attribute> = listOf(),
    val selectedAttributeKeySet: Set<String> = setOf(),
    val continueEnabled: Boolean = false,
    val oneTimeEvent : OneTimeEvent = OneTimeEvent.Idle,
) : MvRxState

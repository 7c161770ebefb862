package pelmerel.android.model.service.attributes

import pelmerel.android.model.enums.TodoTaskState

/**
 * opportunities may be null, which is distinct from an empty list.
 */
data class StatedOpportunities(
    val opportunities: List<Opportunity>?,
    val todoTaskState: TodoTaskState
)

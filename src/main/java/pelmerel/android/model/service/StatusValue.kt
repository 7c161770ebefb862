/*
 * Pairs an optional string value with an optional StatusType, both defaulting to null.
 */
package pelmerel.android.model.service

import pelmerel.android.model.enums.StatusType

data class StatusValue(
    val value: String? = null,
    val status: StatusType? = null
)

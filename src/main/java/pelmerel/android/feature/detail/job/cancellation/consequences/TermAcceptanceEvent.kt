/*
 * Events for the terms checkbox: accepted, declined, or a change that carries the new value.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

sealed class TermAcceptanceEvent {
    object TermAccepted : TermAcceptanceEvent()
    object TermDeclined : TermAcceptanceEvent()
    data class TermAcceptanceStatusChanged(val accepted: Boolean) : TermAcceptanceEvent()
}

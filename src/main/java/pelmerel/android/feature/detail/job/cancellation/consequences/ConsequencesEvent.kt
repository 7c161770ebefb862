/*
 * One-shot screen events: navigation was handled, or the reasons step should open with the given
 * identifiers.
 */
package pelmerel.android.feature.detail.job.cancellation.consequences

sealed class ConsequencesEvent {
    object NavigationCleared : ConsequencesEvent()
    data class ShowReasons(
        val shiftUuids: List<String>,
        val jobMatchUuid: String?
    ) : ConsequencesEvent()
}

/*
 * Single-shot signals the view reads from state; Idle means none is pending.
 */
package pelmerel.android.feature.todomanager.attributes.experiences.list

sealed class OneTimeEvent {
    object NavigateNext : OneTimeEvent()
    object ExperienceRequestDone: OneTimeEvent()
    object Idle : OneTimeEvent()
}

/*
 * Navigation signal for the picker: Idle until a selection is confirmed, then Finished.
 */
package pelmerel.android.feature.registration.nationality

sealed class NavigationEvent {
    object Idle : NavigationEvent()
    object Finished : NavigationEvent()
}

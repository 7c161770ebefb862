package pelmerel.android.feature.profilemenu.locations

/**
 * Published by LocationsController on a row's click (ShowInfo) and long click (ConfirmDelete);
 * LocationsFragment answers with the info snackbar or the delete confirmation.
 */
sealed class LocationsEvent {
    data class ShowInfo(val id: String) : LocationsEvent()
    data class ConfirmDelete(val id: String) : LocationsEvent()
}

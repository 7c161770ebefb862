package pelmerel.android.service.servicebase.response

import pelmerel.android.model.service.LocationPreference

/** A class to handle the preferences response. */
data class PreferencesResponse(
    val preferredLocations: List<LocationPreference>,
    val unpreferredCategories: List<String>
)

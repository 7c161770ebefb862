/*
 * Detail-screen routes that extend BaseDestination, so Navigator.navigate accepts them as it
 * accepts NavDestination.
 */
package pelmerel.android.arch.navigation

import pelmerel.android.model.service.Offer

/**
 * Navigation routes for detail screens.
 */
sealed class DetailRoute : BaseDestination() {
    
    /**
     * Data class, so two routes with equal offer and login flag compare equal.
     */
    data class SampleJobDetail(val offer: Offer, val isLoggedIn: Boolean) : DetailRoute()
}

package pelmerel.android.arch.navigation

import pelmerel.android.model.PelmerelDeeplink

/**
 * Sealed class representing navigation destinations with type-safe routes.
 */
sealed class NavDestination : BaseDestination() {
    
    /**
     * Home screen
     */
    data class Home(
        val deeplink: PelmerelDeeplink? = null
    ) : NavDestination()
    
    /**
     * Offers screen
     */
    object Offers : NavDestination()

    /**
     * Search screen
     */
    object Search : NavDestination()

    /**
     * Messages screen
     */
    object Messages : NavDestination()

    /**
     * Profile screen.
     */
    object Profile : NavDestination()

    /**
     * Settings screen
     */
    object Settings : NavDestination()
    
    /**
     * Help screen
     */
    object Help : NavDestination()

    /**
     * Login screen
     */
    object Login : NavDestination()
    
    /**
     * Splash/Onboarding screen
     */
    object Splash : NavDestination()
    
}

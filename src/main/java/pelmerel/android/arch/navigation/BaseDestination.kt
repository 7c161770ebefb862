package pelmerel.android.arch.navigation

/**
 * Base class for all navigation destinations.
 * 
 * Used to provide a common supertype for NavDestination and DetailRoute
 * so they can be used interchangeably by the Navigator.
 */
open class BaseDestination

package pelmerel.android.arch.navigation

/**
 * Navigation options for modifying navigation behavior.
 * 
 * Provides a type-safe way to specify navigation parameters such as:
 * - Launch mode (singleTop)
 * - Pop up to behavior (for clearing back stack)
 * - Animations
 */
data class NavigationOptions(
    /**
     * If true, the destination will be launched in singleTop mode,
     * bringing the existing instance to top instead of creating a new one.
     */
    val singleTop: Boolean = false,
    
    /**
     * ID of the destination to pop up to. All destinations above it will be removed.
     */
    val popUpTo: Int = 0,
    
    /**
     * If true and [popUpTo] is specified, the popUpTo destination itself
     * will also be removed from the back stack.
     */
    val popUpToInclusive: Boolean = false,
    
    /**
     * Custom enter animation resource ID.
     */
    val enterAnim: Int = 0,
    
    /**
     * Custom exit animation resource ID.
     */
    val exitAnim: Int = 0,
    
    /**
     * Custom pop enter animation resource ID.
     */
    val popEnterAnim: Int = 0,
    
    /**
     * Custom pop exit animation resource ID.
     */
    val popExitAnim: Int = 0
)

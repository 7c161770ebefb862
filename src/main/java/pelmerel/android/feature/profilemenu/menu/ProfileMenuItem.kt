package pelmerel.android.feature.profilemenu.menu

/**
 * Every entry needs a branch in handleMenuItem. Objects match by identity, and Feedback matches
 * with `is`.
 */
sealed class ProfileMenuItem {

    object Profile2 : ProfileMenuItem()

    object Experience : ProfileMenuItem()

    object ImageUpload : ProfileMenuItem()

    object Availability : ProfileMenuItem()

    object Logout : ProfileMenuItem()

    data class Feedback(val url: String) : ProfileMenuItem()

    object Settings2 : ProfileMenuItem()

    object Preferences : ProfileMenuItem()

    object Notifications : ProfileMenuItem()

    object Privacy : ProfileMenuItem()

    object Documents : ProfileMenuItem()

    object Languages : ProfileMenuItem()

    object GoalItem : ProfileMenuItem()

    object Help : ProfileMenuItem()
}

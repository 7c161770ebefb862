/*
 * Lists the entries of the profile menu; handleMenuItem branches on each subtype to pick a
 * destination. Feedback is the only subtype that carries data, its url, and every other entry is a
 * singleton object.
 */
package pelmerel.android.feature.profilemenu.menu

sealed class ProfileMenuItem {

    object AboutUs : ProfileMenuItem()

    object Achievements : ProfileMenuItem()

    object ImageUpload : ProfileMenuItem()

    object AttendanceRate : ProfileMenuItem()

    object Trainings : ProfileMenuItem()

    data class Feedback(val url: String) : ProfileMenuItem()

    object Performance : ProfileMenuItem()

    object DigitalSignature : ProfileMenuItem()

    object Settings : ProfileMenuItem()

    object ReferFriend : ProfileMenuItem()

    object Preferences : ProfileMenuItem()

    object News : ProfileMenuItem()

    object Documents : ProfileMenuItem()

    object Help : ProfileMenuItem()
}

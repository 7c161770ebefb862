/*
 * Lists the Profile funnel's screens as singleton ViewEvent subclasses. Each carries a fixed
 * screen name, and all share the funnel name "Profile". Because the class is sealed, every subtype
 * is declared here, so a when over ProfileScreen can be exhaustive. These objects can be handed to
 * the click events' ViewEvent constructors, which copy their screenName and funnelName.
 */
package pelmerel.android.analytics.event.funnel.profile

import pelmerel.android.analytics.event.base.ViewEvent

/**
 * The screen string goes to ViewEvent as the screen name, and the funnel name is always "Profile".
 * For example, AppRatingScreen yields screen "AppRating" in funnel "Profile".
 */
sealed class ProfileScreen(private val screen: String) : ViewEvent(screen, "Profile") {

    object AppRatingScreen : ProfileScreen("AppRating")

    object MyProfileMyPreferencesScreen : ProfileScreen("MyProfile_MyPreferences")

    object JobcategoriesScreen : ProfileScreen("Jobcategories")

    object JobcategoriesSubcategoriesScreen : ProfileScreen("Jobcategories_Subcategories")

    object JobcategoriesSubcategoriesInfoScreen : ProfileScreen("Jobcategories_Subcategories_Info")

    object MyProfileDocumentManagerScreen : ProfileScreen("MyProfile_DocumentManager")

    object DocumentManagerRequestedScreen : ProfileScreen("DocumentManager_Requested")

    object DocumentManagerUploadedScreen : ProfileScreen("DocumentManager_Uploaded")

    object MyProfileHelpAndContactScreen : ProfileScreen("MyProfile_HelpAndContact")

    object MyProfileOverviewScreen : ProfileScreen("MyProfile_Overview")

    object MyProfileSettingsLogOutScreen : ProfileScreen("MyProfile_Settings_LogOut")

    object MyProfileInfoScreen : ProfileScreen("MyProfile_Info")

    object MyProfilePerformanceScreen : ProfileScreen("MyProfile_Performance")

    object MyProfileAttendanceRateScreen : ProfileScreen("MyProfile_AttendanceRate")

    object MyProfileAchievementsScreen : ProfileScreen("MyProfile_Achievements")

    /**
     * Unlike its siblings, this object's name drops the Screen suffix, but it still supplies its
     * own full screen string.
     */
    object Certificates : ProfileScreen("MyProfile_Achievements_Certificates")

    object MyProfileSettingsLanguageSelectScreen : ProfileScreen("MyProfile_Settings_LanguageSelect")

    object LocationPrefOverviewScreen : ProfileScreen("LocationPref_overview")

    object LocationPrefLocationServicesScreen : ProfileScreen("LocationPref_locationservices")

    object LocationPrefSavePreferenceScreen : ProfileScreen("LocationPref_savepreference")

    object VideoIdentificationScreenFinal : ProfileScreen("Video_Identification_Screen_Final")

    object VideoIdentificationScreenActive : ProfileScreen("Video_Identification_Screen_Active")

}

/*
 * One screen-view event, force_update_popup, in section force_update with no extra parameters.
 */
package pelmerel.android.analytics.segment.sections

sealed class ForceUpdateScreen(
    screenName: String
) : Screen(
    screenName = screenName,
    sectionName = "force_update"
) {

    object ForceUpdatePopupScreen : ForceUpdateScreen("force_update_popup")

}

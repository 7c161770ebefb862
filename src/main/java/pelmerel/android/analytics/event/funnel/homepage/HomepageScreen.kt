/*
 * Lists the homepage screens as singleton ViewEvents, each passing its own screen string plus the
 * shared "Homepage" constant, for click events to read their names.
 */
package pelmerel.android.analytics.event.funnel.homepage

import pelmerel.android.analytics.event.base.ViewEvent

sealed class HomepageScreen(private val screen: String) : ViewEvent(screen, SCREEN_NAME) {

    object HomepageRootScreen : HomepageScreen("Homepage")
    object QuickActionSectionScreen : HomepageScreen("Homepage_QuickAction_Section")
    object PoolSectionScreen : HomepageScreen("Homepage_Pool_Section")
    object TrainingSectionScreen : HomepageScreen("Homepage_Training_Section")
    /**
     * HomepageRootScreen, HomepageAltScreen and HomepageDefaultScreen all pass "Homepage", so
     * their ViewEvent arguments are identical and only the object's identity tells them apart.
     */
    object HomepageAltScreen : HomepageScreen("Homepage")
    object HomepageDefaultScreen : HomepageScreen("Homepage")
    object OnboardedHomepageScreen : HomepageScreen("Onboarded_Homepage")

    private companion object {
        const val SCREEN_NAME = "Homepage"
    }
}

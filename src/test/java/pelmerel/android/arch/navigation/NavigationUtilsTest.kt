package pelmerel.android.arch.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A navigation that the graph can't take is logged, not thrown, and a null target does nothing. */
@RunWith(RobolectricTestRunner::class)
class NavigationUtilsTest {

    @Test
    fun failedOrEmptyNavigationLeavesTheControllerWhereItWas() {
        val controller = NavController(ApplicationProvider.getApplicationContext())
        controller.navigateSafely(null)
        controller.navigateSafely(ActionOnlyNavDirections(1))
        assertNull(controller.currentDestination)
    }
}

/*
 * Reads one boolean preference from a private shared-preferences file and hands that same
 * preference to two onboarding view models, one after the other. The test checks which route each
 * view model settles on: the intro pages for the first, the overview for the later one.
 */
package pelmerel.android.feature.samplejobs.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.feature.feed.awaitState

/** The sample-job detail's onboarding button opens the intro pages the first time, the overview every later time. */
@RunWith(RobolectricTestRunner::class)
class SampleJobDetailOnboardingTest {

    @Test
    fun theIntroIsShownOnceThenTheOverview() {
        val prefs = RxSharedPreferences.create(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("sample-job-detail", Context.MODE_PRIVATE)
        )
        // Both view models get this one preference, so the second sees whatever the first left in
        // it.
        val shown = prefs.getBoolean("onboardingShown", false)

        val first = OnboardingViewModel(shown)
        assertEquals(AppRoute.OnboardingIntroRoute, first.awaitState { true }.onBoardingScreen)

        val later = OnboardingViewModel(shown)
        assertEquals(AppRoute.OnboardingRoute, later.awaitState { it.onBoardingScreen == AppRoute.OnboardingRoute }.onBoardingScreen)
    }
}

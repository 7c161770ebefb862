package pelmerel.android.feature.feed.homescreen.onboarding.samplejobsonboarding

import android.content.Context
import com.airbnb.mvrx.Success
import com.f2prateek.rx.preferences2.RxSharedPreferences
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.arch.navigation.AppRoute
import pelmerel.android.data.moshi.MoshiModule
import pelmerel.android.data.preference.PreferenceModule
import pelmerel.android.data.provider.category.CategoryPreferenceStore
import pelmerel.android.feature.samplejobs.helper.OfferCategoryGrouper
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.stub.backend.BackendServer

/** The home tab of a talent not onboarded yet: the sample jobs of the talent's city and the onboarding intro on the first visit only. */
@RunWith(RobolectricTestRunner::class)
class SampleJobsOnboardingTest {

    private val backend = TodoBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aTalentStillOnboardingSeesTheSampleJobsOfTheCity() {
        // The account is registered as ONBOARDING before backend.start().
        backend.server.addAccount(BackendServer.KNOWN_USERNAME, BackendServer.KNOWN_PASSWORD, "Tina", "Talent", "ONBOARDING")
        backend.start()
        // Both view models read onboardingShown from this one preferences file, so what the first
        // visit stores is seen by the second.
        val prefs = RxSharedPreferences.create(backend.context.getSharedPreferences("sample-onboarding-test", Context.MODE_PRIVATE))
        val moshi = MoshiModule.provideMoshi()
        val categories = CategoryPreferenceStore(
            PreferenceModule.provideCategoryListPreference(prefs, PreferenceModule.provideCategoryListConverter(moshi))
        )
        // Builds a fresh view model over the same preference each time it is called.
        fun onboardingFeed() = SampleJobsOnboardingViewModel(
            backend.unauthedApi, backend.status, OfferCategoryGrouper(categories), prefs.getBoolean("onboardingShown"), Dispatchers.IO
        )

        val first = onboardingFeed()
        // Starts the load. The wait below ends once the sample job feed request has succeeded.
        first.checkTalentType()
        val feed = first.awaitState { it.sampleJobFeedResponseAsync is Success }
        assertEquals(SampleJobsOnboardingScreenDataStatus.LOADED_DATA, feed.screenDataStatus)
        // The sample jobs are listed in the order the server returns them.
        assertEquals(listOf("offer-1", "offer-2"), feed.sampleJobFeedResponseAsync()!!.data!!.map { it.id })
        assertEquals(AppRoute.OnboardingIntroRoute, feed.onBoardingScreen)

        // The second view model reaches OnboardingRoute without checkTalentType() being called,
        // because the stored preference already shows the intro was seen.
        assertEquals(AppRoute.OnboardingRoute, onboardingFeed().awaitState { it.onBoardingScreen == AppRoute.OnboardingRoute }.onBoardingScreen)
    }
}

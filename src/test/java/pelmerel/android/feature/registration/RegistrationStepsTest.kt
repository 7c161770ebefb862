package pelmerel.android.feature.registration

import com.airbnb.mvrx.Success
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperimentsImpl
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.provider.AbSmartlyEventLogger
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProviderImpl
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade
import pelmerel.android.arch.ui.utils.LocaleConfigurator
import pelmerel.android.data.remote.errors.ErrorCodeMapper
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.feature.registration.city.CityPickerNavigationEvent
import pelmerel.android.feature.registration.city.CityPickerViewModel
import pelmerel.android.feature.registration.name.NameInputNextScreen
import pelmerel.android.feature.registration.name.NameInputViewModel
import pelmerel.android.feature.registration.nationality.NationalityPickerViewModel
import pelmerel.android.feature.registration.nationality.NavigationEvent
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.feature.todomanager.awaitTrue
import pelmerel.android.model.service.NationalityIdTrustState

/** The first registration steps: nationalities (with their identity-check support) and cities as the server supports them, then the names. */
@RunWith(RobolectricTestRunner::class)
class RegistrationStepsTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh backend and an
     * empty saver.
     */
    private val backend = TodoBackend()
    private val saver = RegistrationSaver()

    @Before
    fun setUp() {
        backend.start(logIn = false)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun nationalitiesComeWithTheirSupportAndTheChosenOneIsSaved() {
        // The locale comes from the backend's stored `userLocale` preference.
        val viewModel = NationalityPickerViewModel(
            backend.talentData, ErrorDisplayer(ErrorCodeMapper(), backend.moshi), saver, backend.tracker,
            LocaleConfigurator(backend.context, backend.prefs.getString("userLocale")), Schedulers.io()
        )

        viewModel.loadNationalities()
        // The test waits until the nationality request reaches `Success` before it reads the list.
        val loaded = viewModel.awaitState { it.nationalityListRequest is Success }

        // Each nationality's name is mapped to its identity-check support, so the lookups below
        // read one entry per name.
        val support = loaded.nationalityList.associate { it.nationality to it.idTrustSupported }
        assertEquals(NationalityIdTrustState.SUPPORTED, support["German"])
        assertEquals(NationalityIdTrustState.PARTIALLY_SUPPORTED, support["Turkish"])
        assertEquals(NationalityIdTrustState.NOT_SUPPORTED, support["Indian"])
        // `single` fails unless exactly one nationality has the key PL.
        viewModel.selectNationality(loaded.nationalityList.single { it.key == "PL" })
        viewModel.confirmSelection()
        viewModel.awaitState { it.navigationEvent == NavigationEvent.Finished }
        assertEquals("PL", saver.savedData.nationalityKey)
        // Comparing against the last request confirms that the list came from the German
        // employment-nationalities endpoint.
        assertEquals("GET /api/employee/v1/data/germany/employmentNationalities", backend.server.requests.last())
    }

    @Test
    fun citiesAreListedByNameWithTheDefaultAndTheChosenOneIsSaved() {
        // No load call is made, so the city list must be requested when the view model is created.
        val viewModel = CityPickerViewModel(saver, backend.talentData)

        val cities = viewModel.awaitState { it.cityListAsync is Success }.cityListAsync()!!
        assertEquals("berlin", cities.defaultCity?.key)
        // The expected order is alphabetical by city name.
        assertEquals(listOf("Berlin", "Hamburg", "München"), cities.cities!!.map { it.city })
        // Index 1 is Hamburg, whose key is then expected in the saver.
        viewModel.selectCity(cities.cities!![1])
        viewModel.saveCity()

        viewModel.awaitState { it.navigationEvent == CityPickerNavigationEvent.NAME_INPUT }
        assertEquals("hamburg", saver.savedData.city?.key)
    }

    @Test
    fun blankNamesAreRefusedAndTheReferralExperimentPicksTheNextStep() {
        // This facade accepts and ignores all analytics calls, so the experiment logger can be
        // built without a real Segment client.
        val noSegment = object : SegmentAnalyticsFacade {
            override fun track(eventName: String, parameters: Map<String, Any?>) = Unit
            override fun putTrait(key: String, value: Any?) = Unit
            override fun getTraits(): Map<String, Any> = emptyMap()
            override fun setUserId(userId: String) = Unit
            override fun reset(): Completable = Completable.complete()
        }
        val experiments = AbSmartlyProviderImpl(AbSmartlyEventLogger(noSegment))
        val viewModel = NameInputViewModel(saver, AbSmartlyExperimentsImpl(experiments))

        // A first name made only of spaces is refused and sets `showNameInvalid`.
        viewModel.submitNames("  ", "Lovelace")
        viewModel.validateAndProceed()
        assertTrue(viewModel.awaitState { it.showNameInvalid }.showNameInvalid)
        // The surrounding spaces are trimmed, so the saver later holds "Ada".
        viewModel.submitNames(" Ada ", "Lovelace")
        viewModel.validateAndProceed()
        // The experiments are not initialized yet, so the flow goes to the friend referral code
        // screen.
        assertEquals(NameInputNextScreen.FRIEND_REFERRAL_CODE, viewModel.awaitState { it.nextScreen != NameInputNextScreen.NONE }.nextScreen)
        // The saver is polled because the name is stored after the next screen is chosen.
        awaitTrue { saver.savedData.name == "Ada" }

        experiments.initialize("device-1").blockingAwait()
        // Variant 1 of the new talent referral experiment is forced, which sends the flow straight
        // to sign-up.
        experiments.context!!.setOverride(ExperimentName.NEW_TALENT_REFERRAL_FLOW.experimentName, 1)
        // The next screen is reset to NONE first; otherwise the following wait would match the
        // earlier result at once.
        viewModel.clearNextScreen()
        viewModel.awaitState { it.nextScreen == NameInputNextScreen.NONE }
        viewModel.validateAndProceed()
        assertEquals(NameInputNextScreen.SIGN_UP, viewModel.awaitState { it.nextScreen != NameInputNextScreen.NONE }.nextScreen)
    }
}

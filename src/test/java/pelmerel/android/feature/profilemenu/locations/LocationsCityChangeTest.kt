package pelmerel.android.feature.profilemenu.locations

import com.airbnb.mvrx.Success
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.app.utils.AppConfiguration
import pelmerel.android.data.repository.EmployeeInfoRepositoryImpl
import pelmerel.android.data.source.PreferenceDataSource
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.feature.todomanager.awaitTrue
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.model.service.LocationPreference

/**
 * The locations screen: saved locations and the employment city load from the server; choosing
 * another city saves it and, as the fragment does once the save succeeds, clears the saved locations.
 */
@RunWith(RobolectricTestRunner::class)
class LocationsCityChangeTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun changingTheCityClearsTheSavedLocations() {
        val preferences = PreferenceDataSource(backend.preferenceApi, Schedulers.io())
        preferences.addLocation(LocationPreference(name = "Home", latitude = 52.5, longitude = 13.4, radius = 10f)).blockingGet()
        preferences.addLocation(LocationPreference(name = "Work", latitude = 52.4, longitude = 13.3, radius = 5f)).blockingGet()
        val viewModel = LocationsViewModel(
            backend.tracker, preferences, backend.talentData,
            EmployeeInfoRepositoryImpl(backend.employeeApi, AppConfiguration(), Schedulers.io()), backend.status, Schedulers.io()
        )

        viewModel.loadCities()
        val loaded = viewModel.awaitState { it.locationsRequest.complete }
        assertEquals(listOf("Home", "Work"), loaded.locationPreferences.map { it.name })
        assertEquals("berlin", loaded.userCurrentCity?.key)

        viewModel.selectCity(EmploymentCity("hamburg", "Hamburg"))
        viewModel.saveLocations()
        viewModel.awaitState { it.updateEmploymentCityRequest is Success }
        viewModel.clearLocations()
        viewModel.awaitState { it.deleteLocationsRequest is Success }

        awaitTrue { preferences.getLocations().blockingGet().isEmpty() }
        assertEquals("hamburg", backend.status.getEmploymentCity().blockingGet()?.key)
    }
}

/*
 * Builds the mobile registration view model on FeedBackend's context and employee API and drives
 * it through typed numbers and continue clicks. Each result is read by polling the view model's
 * state with awaitState and by checking the requests the backend's server recorded.
 */
package pelmerel.android.feature.registration.mobile.registration

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.repository.MobileRepositoryImpl
import pelmerel.android.feature.feed.FeedBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.feature.registration.mobile.MobileCountryRepository

/** Mobile number entry: the German prefix is preselected, a number that can't be one stays on the device, a valid one is sent in full. */
@RunWith(RobolectricTestRunner::class)
class MobileRegistrationViewModelTest {

    private val backend = FeedBackend()
    private lateinit var viewModel: MobileRegistrationViewModel

    @Before
    fun setUp() {
        backend.start()
        viewModel = MobileRegistrationViewModel(
            MobileCountryRepository(backend.context), MobileRepositoryImpl(backend.employeeApi), Dispatchers.IO
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aValidNumberIsSentWithItsCountryPrefix() {
        assertEquals("49", viewModel.awaitState { it.phoneNumberPrefixListAsync is Success }.countryPrefixInformation.callingCode)
        // Counted only after the prefix list has loaded, so the comparison below sees only
        // requests that the continue clicks cause.
        val requestsBefore = backend.server.requests.size

        viewModel.onPhoneNumberChanged("12")
        viewModel.continueClicked()
        assertEquals(PhoneNumberErrorType.NUMBER_NOT_VALID, viewModel.awaitState { it.updateMobileNumberAsync is Fail }.updatePhoneNumberErrorType)
        // An unchanged count shows that the too-short number was refused without any request going
        // out.
        assertEquals(requestsBefore, backend.server.requests.size)

        viewModel.onPhoneNumberChanged("015123456789")
        viewModel.continueClicked()
        val sent = viewModel.awaitState { it.updateMobileNumberAsync is Success }
        // The prefix is joined to the number with its leading zero dropped: 49 and 015123456789
        // give +4915123456789.
        assertEquals("+4915123456789", sent.updateMobileNumberAsync()?.mobileNumber)
        assertEquals("POST /api/employee/v1/contact/mobile", backend.server.requests.last())
    }
}

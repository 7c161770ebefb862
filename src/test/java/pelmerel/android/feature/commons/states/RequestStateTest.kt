/*
 * Maps each Mavericks Async state to a RequestState: Uninitialized to DEFAULT, and Loading,
 * Success and Fail to the states of the same names.
 */
package pelmerel.android.feature.commons.states

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import org.junit.Assert.assertEquals
import org.junit.Test

/** The request states the sick-note, attendance and cancellation screens render from. */
class RequestStateTest {

    @Test
    fun eachAsyncStateMapsToItsRequestState() {
        assertEquals(RequestState.DEFAULT, Uninitialized.toRequestState())
        assertEquals(RequestState.LOADING, Loading<Boolean>().toRequestState())
        assertEquals(RequestState.SUCCESS, Success(true).toRequestState())
        assertEquals(RequestState.FAIL, Fail<Boolean>(IllegalStateException()).toRequestState())
        // A new ImageUploadViewState starts its photo upload request uninitialized, so it reads as
        // DEFAULT.
        assertEquals(RequestState.DEFAULT, ImageUploadViewState().completePhotoUploadRequest.toRequestState())
    }
}

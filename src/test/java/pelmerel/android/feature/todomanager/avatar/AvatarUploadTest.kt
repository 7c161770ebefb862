package pelmerel.android.feature.todomanager.avatar

import com.airbnb.mvrx.Success
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.common.CountryNameProvider
import pelmerel.android.data.repository.EmployeeInfoRepositoryImpl
import pelmerel.android.feature.commons.viewmodels.ImageUploadViewModel
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.stub.backend.BackendServer

/** The avatar to-do: the picked photo is uploaded, registered as the talent's avatar, and the status refreshed. */
@RunWith(RobolectricTestRunner::class)
class AvatarUploadTest {

    private val backend = TodoBackend()

    private val viewModel by lazy {
        val profile = EmployeeInfoRepositoryImpl(backend.employeeApi, object : CountryNameProvider {
            override val countryName = "Germany"
        }, Schedulers.io())
        ImageUploadViewModel(profile, backend.status, backend.unauthedApi, backend.tracker, Schedulers.io(), Schedulers.io())
    }

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aPickedPhotoBecomesTheAvatar() {
        val photo = File(backend.context.cacheDir, "avatar.jpg").apply { writeBytes(ByteArray(512) { it.toByte() }) }

        viewModel.uploadImageAndWaitForResult(path = photo.path, refreshStatus = true)

        assertEquals(Success(true), viewModel.awaitState { it.completePhotoUploadRequest is Success }.completePhotoUploadRequest)
        assertTrue(backend.server.avatarOf(BackendServer.KNOWN_USERNAME).toString().contains("avatar-uploads/"))
    }
}

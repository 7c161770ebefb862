/*
 * ErrorDisplayer is tested directly. errorResponse wraps a status code and body in a Retrofit
 * error Response, and toRetrofitException turns it into a RetrofitException carrying the HTTP
 * code, the server's error code, a message resource and errorsSet. The last test goes through
 * Retrofit with RxErrorHandlingCallAdapterFactory against a port nothing listens on, so there the
 * error comes from a failed call rather than a response.
 */
package pelmerel.android.data.remote.errors

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.ErrorMessageIds
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.stub.backend.BackendServer
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET

/** How server errors and failed connections become the RetrofitException and message the screens show. */
@RunWith(RobolectricTestRunner::class)
class ErrorDisplayerTest {

    /**
     * Because of addLast, the reflective Kotlin adapters are used only where no other adapter
     * matches.
     */
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    private val displayer = ErrorDisplayer(ErrorCodeMapper(), moshi)

    /**
     * A null body is sent as an empty string, which is one of the unreadable bodies tested below.
     */
    private fun errorResponse(code: Int, body: String?): Response<Any> =
        Response.error(code, (body ?: "").toResponseBody("application/json".toMediaType()))

    @Test
    fun aKnownCodeInEitherBodyFormatGivesItsMessage() {
        val v1 = displayer.toRetrofitException(
            errorResponse(409, """{"error":{"code":"offers.offer.alreadyBooked.conflict","message":"booked"}}"""), null
        )
        assertEquals(409, v1.code)
        assertEquals("offers.offer.alreadyBooked.conflict", v1.errorMessageCode)
        assertEquals(ErrorMessageIds.offerAlreadyBooked, v1.errorMessageRes)

        // The second format lists several codes; those without a message are dropped.
        val v2 = displayer.toRetrofitException(
            errorResponse(400, """{"errors":[{"code":"no.such.code"},{"code":"timeRange.invalid"}]}"""), null
        )
        assertEquals("timeRange.invalid", v2.errorMessageCode)
        assertEquals(ErrorMessageIds.timeRangeInvalid, v2.errorMessageRes)
        assertEquals(setOf("timeRange.invalid" to ErrorMessageIds.timeRangeInvalid), v2.errorsSet)
    }

    @Test
    fun anUnknownCodeOrAnUnreadableBodyGivesTheUnknownError() {
        // The three bodies are a well-formed error with an unmapped code, text that isn't JSON,
        // and an empty body. Each must map to the unknown-error message with the 500 kept.
        listOf("""{"error":{"code":"no.such.code","message":"?"}}""", "not json", null).forEach { body ->
            val error = displayer.toRetrofitException(errorResponse(500, body), null)
            assertEquals(500, error.code)
            assertEquals(ErrorMessageIds.unknownError, error.errorMessageRes)
        }
        // Only RetrofitExceptions carry a message; anything else is rethrown unless told to fail silently.
        assertEquals(ErrorMessageIds.unknownError, displayer.getErrorMessageRes(IllegalStateException(), true))
    }

    private interface Api {
        @GET("anything")
        fun get(): Single<String>
    }

    @Test
    fun aFailedConnectionIsANetworkError() {
        // A server that has just stopped: nothing listens on its port any more.
        val backend = BackendServer()
        // start(0) takes a free port. Stopping the server at once leaves a URL whose connections
        // are refused.
        val url = backend.start(0)
        backend.stop()
        val api = Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(displayer))
            .build()
            .create(Api::class.java)

        val observer = api.get().test()
        // This blocks until the Single ends. single() then fails the test unless exactly one error
        // arrived.
        observer.awaitTerminalEvent()
        val error = observer.errors().single() as RetrofitException
        // NETWORK, not HTTP: no response came back at all, so there is no status code to map.
        assertEquals(RetrofitException.Kind.NETWORK, error.kind)
        assertEquals(ErrorMessageIds.networkErrorMessage, error.errorMessageRes)
    }
}

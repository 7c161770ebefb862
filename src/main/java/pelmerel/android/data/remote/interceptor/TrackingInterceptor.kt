/*
 * Passes each request on unchanged and reports failures to analytics. An HttpException is tracked
 * with its status code and message, and an IOException is tracked as a network event. The
 * exception is then rethrown, so callers see the same failure.
 */
package pelmerel.android.data.remote.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.HttpException
import pelmerel.android.analytics.event.exception.HttpExceptionEvent
import pelmerel.android.analytics.event.exception.NetworkExceptionEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker

class TrackingInterceptor(private val trackingManager: AnalyticsTracker) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val response = chain.proceed(request)
            response
        } catch (e: Exception) {
            // Exceptions of any other type are not tracked, but they still reach the rethrow
            // below.
            when(e) {
                is HttpException ->
                    trackingManager.track(HttpExceptionEvent(e.code(), e.message()))
                is IOException ->
                    trackingManager.track(NetworkExceptionEvent(e))
            }
            // Rethrowing keeps the failure visible to OkHttp and the caller. Tracking only
            // observes the error and never swallows it.
            throw e
        }
    }
}

/*
 * Sets Cache-Control on GET requests according to whether the network is reachable, and adds the
 * same directive to responses that arrive without one. Online requests allow a cached copy at most
 * one second old. Offline requests are told to use only the cache and to accept entries up to
 * three days stale. Requests with any other method pass through untouched.
 */
package pelmerel.android.data.remote.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import pelmerel.android.data.source.NetworkStateDataSource

class CacheControlInterceptor(private val networkStateDataSource: NetworkStateDataSource) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        if (originalRequest.method != "GET")
            return chain.proceed(originalRequest)

        val cacheControl = if (networkStateDataSource.isNetworkAvailable())
            CACHE_CONTROL
        else
            CACHE_CONTROL_OFFLINE

        val cacheControlRequest = originalRequest.newBuilder()
                .header(CACHE_CONTROL_NAME, cacheControl)
                .build()
        val response = chain.proceed(cacheControlRequest)

        // A Cache-Control header sent by the server is kept as it is. Only a missing header is
        // filled in with the directive chosen for the request.
        if (response.headers[CACHE_CONTROL_NAME] == null)
            return response.newBuilder()
                    .header(CACHE_CONTROL_NAME, cacheControl)
                    .build()
        return response
    }

    companion object {
        private const val CACHE_CONTROL_NAME = "Cache-Control"
        /**
         * Three days in seconds: 3 × 86400 = 259200, which becomes the max-stale value.
         */
        private val MAX_STALE = TimeUnit.DAYS.toSeconds(3)
        private const val CACHE_CONTROL = "public, max-age=1"
        // Offline: serve only cached responses, accepting them up to three days stale
        private val CACHE_CONTROL_OFFLINE = "public, only-if-cached, max-stale=$MAX_STALE"
    }

}

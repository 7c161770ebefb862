/*
 * Adds a bearer token and a minorApiVersion header to every outgoing request. Before that, it
 * refreshes the token through OAuthRefresher when the stored expiry has passed. The method is
 * synchronized, so requests through one instance wait for each other and a refresh is not started
 * twice in parallel by this interceptor.
 */
package pelmerel.android.data.remote.interceptor.auth

import javax.inject.Inject
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import pelmerel.android.androidcommon.util.ThreadGuard
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.featureflag.FeatureFlagRepository

class AuthInterceptor @Inject constructor(private val accountProvider: AccountRepository,
                               private val oauthRefresher: OAuthRefresher,
                               private val features: FeatureFlagRepository) : Interceptor {

    @Synchronized
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Refreshing blocks on network and storage calls, so this interceptor must never run on
        // the main thread.
        ThreadGuard.assertNotMainThread()

        val original = chain.request()
        val requestBuilder = original.newBuilder()

        // Refresh the token once its expiry lies more than five seconds in the past
        val timeStamp = accountProvider.accessTokenExpiryTimeStamp
        val tokenString: String?
        if (timeStamp != null && timeStamp < System.currentTimeMillis() - 5000) {
            tokenString = oauthRefresher.refreshAccessToken()
        } else {
            tokenString = accountProvider.accessToken
        }
        // If no token is available, the request goes out without an Authorization header.
        tokenString?.let {
            requestBuilder.addHeader("Authorization", "Bearer $it")
        }
        if ("20170520".isNotEmpty()) {
            requestBuilder.addHeader("minorApiVersion", "20170520")
        }

        val request = requestBuilder.build()

        return chain.proceed(request)
    }

    companion object {
    }

}

/*
 * Answers OkHttp's authentication challenges by retrying the request with a freshly refreshed
 * bearer token. It gives up by returning null when no account is stored or after the third
 * response in a chain. Token refresh is delegated to OAuthRefresher.
 */
package pelmerel.android.data.remote.interceptor.auth

import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class AuthAuthenticator @Inject constructor(private val oauthRefresher: OAuthRefresher) : Authenticator {

    /**
     * Counts the length of the response chain, including the current response. A first challenge
     * gives 1, and each earlier attempt linked through priorResponse adds one.
     */
    private fun countPriorResponses(response: Response): Int {
        var result = 1
        var priorResponse = response.priorResponse
        while (priorResponse != null) {
            result++
            priorResponse = priorResponse.priorResponse
        }

        return result
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Authenticating for response: %s", response)
        if (!oauthRefresher.hasAccount()) {
            Timber.d("No valid account, can't refresh token")
            return null
        }

        // With the count starting at 1, the third challenge gives up, so at most two retried
        // requests are sent per original call.
        if (countPriorResponses(response) >= 3) {
            Timber.d("Retried 3 times and giving up")
            return null
        }
        // A failed refresh throws IOException out of authenticate, and that ends the call with the
        // error.
        val accessToken = oauthRefresher.refreshAccessToken()

        return response.request.newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
    }
}

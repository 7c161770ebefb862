/*
 * Performs the OAuth token refresh shared by AuthInterceptor and AuthAuthenticator. The stored
 * account's refresh token is sent to the unauthenticated API in a blocking call, and the returned
 * account is saved. The new access token is then returned. One singleton, synchronized instance
 * serializes concurrent refreshes. A 401 from the refresh endpoint triggers a forced logout.
 */
package pelmerel.android.data.remote.interceptor.auth

import javax.inject.Singleton
import javax.inject.Inject
import java.io.IOException
import timber.log.Timber
import pelmerel.android.common.utils.NotNullChecker
import pelmerel.android.data.LogoutEventBus
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.model.OptionalData
import pelmerel.android.model.preference.Account
import pelmerel.android.service.servicebase.request.RefreshAccessTokenRequest
import pelmerel.android.service.servicebase.rest.UnauthedApi

@Singleton
class OAuthRefresher @Inject constructor(
        private val unauthedApi: UnauthedApi,
        private val accountProvider: AccountRepository,
        private val forceLogoutEventBus: LogoutEventBus
) {

    @Throws(IOException::class)
    private fun refreshAccount(): Account? {
        // Refreshing requires a stored account. The checker is given an explicit message for the
        // case where none is present.
        val account = NotNullChecker.requireNonNull(
                (accountProvider.getAccount().blockingGet()).get(),
                "Cannot refresh token when account is null")

        val response = unauthedApi.refreshAccessToken(RefreshAccessTokenRequest(account.refreshToken)).execute()
        // Execution continues after the logout. A Retrofit body() is null for an unsuccessful
        // response, so refreshAccessToken then throws IOException.
        if (response.code() == 401) {
            Timber.e(IllegalArgumentException("HTTP 401 while refreshing auth token."))
            forceLogoutEventBus.logout()
        }
        return response.body()
    }

    @Synchronized
    @Throws(IOException::class)
    fun refreshAccessToken(): String {
        Timber.d("updating access token")
        val account = refreshAccount() ?: throw IOException("Failed to refresh access token, account==null")

        // The account is saved before the token is returned, so later reads of the stored access
        // token see the new value.
        saveAccount(account).blockingAwait()
        return account.accessToken
    }

    private fun saveAccount(account: Account) = accountProvider.saveAccount(account)

    /**
     * Blocks the calling thread until the account repository answers.
     */
    fun hasAccount(): Boolean = accountProvider.hasAccount().blockingGet()
}

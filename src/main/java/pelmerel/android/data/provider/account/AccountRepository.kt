/*
 * Wraps the account data source in RxJava types, so reads become Singles holding an OptionalData
 * and writes and deletes become Completables. Each data-source call runs only when the result is
 * subscribed, through fromCallable, and runs again on every subscription. The accessToken and
 * accessTokenExpiryTimeStamp getters subscribe and block, so they read storage on the calling
 * thread.
 */
package pelmerel.android.data.provider.account

import javax.inject.Singleton
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import pelmerel.android.model.OptionalData
import pelmerel.android.model.preference.Account

@Singleton
class AccountRepository @Inject constructor(private val accountPreference: AccountDataSource) {

    /**
     * Blocks the calling thread until the account has been read and mapped to its token.
     */
    val accessToken: String?
        get() = getAccessTokenObservable().blockingGet().get()

    val accessTokenExpiryTimeStamp: Long?
        get() = getAccessTokenExpiryObservable().blockingGet().get()

    /**
     * An empty token string counts the same as no token, so this is false for both.
     */
    fun observeHasAccessToken(): Single<Boolean> =
        getAccessTokenObservable().map(::hasNonEmptyAccessToken)

    /**
     * Nothing is saved until the Completable is subscribed.
     */
    fun saveAccount(account: Account): Completable =
        Completable.fromCallable { saveAccountNow(account) }

    fun hasAccount(): Single<Boolean> = hasAccountObservable()

    fun deleteAccount(): Completable =
        Completable.fromCallable { deleteAccountSync() }

    /**
     * Reads anew on each subscription, so a later subscriber sees an account saved in between.
     */
    fun getAccount(): Single<OptionalData<Account>> =
        Single.fromCallable(::getAccountNow)

    private fun hasNonEmptyAccessToken(optionalAccessToken: OptionalData<String>): Boolean =
        optionalAccessToken.isPresent && !optionalAccessToken.get().isNullOrEmpty()

    private fun getAccessTokenObservable(): Single<OptionalData<String>> =
        getAccount().map(::mapToAccessToken)

    private fun getAccessTokenExpiryObservable(): Single<OptionalData<Long>> =
        getAccount().map(::mapToExpiryTimeStamp)

    private fun mapToAccessToken(optionalAccount: OptionalData<Account>): OptionalData<String> =
        OptionalData.ofNullable(optionalAccount.get()?.accessToken)

    private fun mapToExpiryTimeStamp(optionalAccount: OptionalData<Account>): OptionalData<Long> =
        OptionalData.ofNullable(optionalAccount.get()?.accessTokenExpiryTimeStamp)

    private fun hasAccountObservable(): Single<Boolean> =
        Single.fromCallable(::hasAccountNow)

    private fun saveAccountNow(account: Account) {
        accountPreference.saveAccount(account)
    }

    private fun getAccountNow(): OptionalData<Account> {
        return OptionalData.ofNullable(accountPreference.getAccount())
    }

    /**
     * Loads the whole account only to compare it with null.
     */
    private fun hasAccountNow(): Boolean = accountPreference.getAccount() != null

    /**
     * Delegates to clearAccounts, which in the preference-backed source removes both the plain and
     * the encrypted account.
     */
    private fun deleteAccountSync() {
        accountPreference.clearAccounts()
    }
}

/*
 * Wraps the employee API for password reset and login. A successful login emits an Account, which
 * is then saved through the account provider, so the returned Completable completes only after
 * that save finishes.
 */
package pelmerel.android.data.repository

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import pelmerel.android.data.domain.repository.AuthRepository
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.model.preference.Account
import pelmerel.android.model.service.ResetPasswordInfo
import pelmerel.android.service.servicebase.request.LoginRequest
import pelmerel.android.service.servicebase.rest.EmployeeApi

class AuthRepositoryImpl(
    private val employeeApi: EmployeeApi,
    private val accountProvider: AccountRepository,
    private val ioScheduler: Scheduler
) : AuthRepository {

    /**
     * Subscription is moved to ioScheduler, so the reset call does not run on the subscribing
     * thread.
     */
    override fun resetPassword(info: ResetPasswordInfo): Single<ResetPasswordInfo> =
        employeeApi.resetPassword(info).subscribeOn(ioScheduler)

    override fun login(request: LoginRequest): Completable =
        employeeApi.login(request).flatMapCompletable { storeAccountInfo(it) }

    private fun storeAccountInfo(account: Account): Completable = accountProvider.saveAccount(account)
}

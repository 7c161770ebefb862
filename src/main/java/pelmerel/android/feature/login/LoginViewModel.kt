/*
 * Drives the login screen by holding email, password, the login request's progress and a one-shot
 * UI event in LoginViewState. login() takes the current state and, unless a request is already
 * loading, checks for a stored account, calls the login endpoint only when none is stored, then
 * loads the user status and maps it to a StatusAction. The request's Async result goes into
 * loginAsync, and the subscription set up in init sends its failures to handleLoginError. The
 * dialog callbacks overwrite loginEvent.
 */
package pelmerel.android.feature.login

import android.annotation.SuppressLint
import com.airbnb.mvrx.Loading
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import javax.inject.Inject
import timber.log.Timber
import pelmerel.android.androidcommon.status.StatusAction
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.AuthRepository
import pelmerel.android.data.provider.account.AccountRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult
import pelmerel.android.service.servicebase.entities.RetrofitException
import pelmerel.android.service.servicebase.request.LoginRequest

class LoginViewModel @Inject constructor(
    private val loginRepository: AuthRepository,
    private val accountProvider: AccountRepository,
    private val statusMap: StatusResultMapper,
    private val statusCacheDataSource: UserStatusDataSource,
    private val ioScheduler: Scheduler
) : BaseViewModel<LoginViewState>(LoginViewState()) {

    companion object : PelmerelViewModelFactory<LoginViewModel, LoginViewState>(LoginViewModel::class.java)

    init {
        /**
         * Registered at construction, so every later failure written to loginAsync by login()
         * reaches handleLoginError.
         */
        asyncSubscribe(
            LoginViewState::loginAsync,
            onFail = ::handleLoginError
        )
    }

    /**
     * Both branches emit true, so the second flatMap always goes on to the status lookup once an
     * account exists or the login call completes.
     */
    private fun doLogin(mail: String, password: String): Single<StatusAction> {
        Timber.d("### Login: Request login.")

        val loginRequest = LoginRequest(username = mail, password = password)
        return hasAccount()
            .flatMap { loggedIn ->
                if (!loggedIn)
                    // The login call emits no value, so toSingleDefault turns its completion into
                    // true for the chain.
                    loginRepository.login(loginRequest).toSingleDefault(true)
                else {
                    Timber.d("User already has an account stored, skipping second login request.")
                    Single.just(true)
                }
            }.flatMap {
                Timber.d("### Login: Logged in.")
                onLoginSuccessful()
            }
    }

    private fun handleLoginError(error: Throwable) {
        // Errors that are not RetrofitException are rethrown rather than turned into a dialog
        // event.
        if (error !is RetrofitException) throw Exceptions.propagate(error)
        when (error.kind) {
            RetrofitException.Kind.HTTP -> setState { copy(loginEvent = LoginEvent.ShowErrorDialog) }
            RetrofitException.Kind.NETWORK -> setState { copy(loginEvent = LoginEvent.ShowConfirmDialog) }
            else -> throw IllegalStateException(error)
        }
    }

    @SuppressLint("CheckResult")
    private fun onLoginSuccessful(): Single<StatusAction> = forceNewStatus()
        .map { status ->
            if (status !is StatusResult.Success) throw (status as StatusResult.Failure).exception
            status
        }
        .flatMap { status ->
            statusMap.mapSuccessResultToStatusResultAsync(status)
        }

    fun onEmailChanged(email: String) {
        setState { copy(email = email) }
    }

    fun onPasswordChanged(password: String) {
        setState { copy(password = password) }
    }

    private fun hasAccount(): Single<Boolean> = accountProvider.hasAccount()

    private fun forceNewStatus(): Single<StatusResult> = statusCacheDataSource.observeStatus()

    fun resetLoginEvent() {
        setState { copy(loginEvent = LoginEvent.NavigateToForgotPassword) }
    }

    fun login() = withState { state ->
        if (state.loginAsync is Loading) return@withState

        // Throws if email or password has never been set, since both start as null.
        doLogin(state.email!!, state.password!!)
            .subscribeOn(ioScheduler)
            .execute {
                copy(loginAsync = it)
            }
    }

    fun onShowDialog() {
        setState { copy(loginEvent = LoginEvent.NavigateToMain) }
    }

    fun onDismissDialog() {
        setState { copy(loginEvent = LoginEvent.NoOp) }
    }
}

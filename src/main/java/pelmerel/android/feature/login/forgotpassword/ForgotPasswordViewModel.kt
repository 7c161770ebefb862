/*
 * Runs the forgot-password screen as a Mavericks view model. updateEmail stores the typed address
 * and enables the button from a trimmed validity check. resetPassword sends the current email
 * through AuthRepository on ioDispatcher and writes the request's Async progress into state. An
 * onAsync subscription set up in init turns failures of that request into an error message
 * resource or a retry-dialog flag.
 */
package pelmerel.android.feature.login.forgotpassword

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.exceptions.Exceptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.androidcommon.util.InputValidator
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.AuthRepository
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.model.service.ResetPasswordInfo
import pelmerel.android.service.servicebase.entities.RetrofitException

class ForgotPasswordViewModel @AssistedInject constructor(
    @Assisted private val initialState: ForgotPasswordViewState,
    private val loginRepository: AuthRepository,
    private val errorDisplayer: ErrorDisplayer,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<ForgotPasswordViewState>(initialState) {

    init {
        // Registered once in init, so every failed resetPasswordRequest from any resetPassword
        // call goes through handleError.
        onAsync(ForgotPasswordViewState::resetPasswordRequest, onFail = ::handleError)
    }

    fun updateEmail(mail: String) {
        // The stored email keeps any surrounding whitespace; only the validity check sees the
        // trimmed text.
        setState { copy(email = mail, enableButton = isValidEmail(mail)) }
    }

    private fun handleError(e: Throwable) {
        setState {
            if (e is RetrofitException) {
                when (e.kind) {
                    RetrofitException.Kind.HTTP -> {
                        // HTTP failures become a string resource id picked by errorDisplayer.
                        val errorResId = errorDisplayer.getErrorMessageRes(e)

                        copy(errorMessage = errorResId)
                    }
                    RetrofitException.Kind.NETWORK -> {
                        // Network failures only raise the retry flag and leave errorMessage as it
                        // was.
                        copy(showRetryDialog = true)
                    }
                    else -> {
                        // Other RetrofitException kinds are rethrown inside the reducer rather
                        // than stored in state.
                        throw IllegalStateException(e)
                    }
                }
            } else {
                // Exceptions.propagate rethrows runtime errors as they are and wraps checked
                // throwables in a RuntimeException.
                throw Exceptions.propagate(e)
            }
        }
    }

    fun resetPassword() {
        withState { state ->
            if (state.resetPasswordRequest is Loading) return@withState

            suspend {
                // Uses the email from the state snapshot taken when resetPassword was called;
                // execute maps Loading, Success and Fail into resetPasswordRequest.
                loginRepository.resetPassword(ResetPasswordInfo(state.email)).await()
            }.execute(ioDispatcher) { async -> copy(resetPasswordRequest = async) }
        }
    }

    companion object : PelmerelViewModelFactory<ForgotPasswordViewModel, ForgotPasswordViewState>(
        ForgotPasswordViewModel::class.java
    ) {
        // Strips leading and trailing characters up to and including space before validating
        fun isValidEmail(email: String): Boolean = InputValidator.isValidEmail(email.trim { it <= ' ' })
    }

    /**
     * Dagger supplies the repository, displayer and dispatcher, while the initial state is passed
     * in when the view model is created.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory :
        AssistedViewModelFactory<ForgotPasswordViewModel, ForgotPasswordViewState>
}

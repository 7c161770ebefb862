/*
 * Loads the user's current contact email when created and submits an edited email, keeping both
 * requests' progress in EmailEditViewState. Invalid input is rejected locally through
 * EmailNotValidReducer, with no network call. Valid input goes to the repository on ioDispatcher,
 * and failures are sorted so the screen can tell an address already in use from other errors.
 */
package pelmerel.android.feature.registration.emailverification.edit

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.androidcommon.util.InputValidator
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.RegistrationRepository
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.service.EmailInfo
import pelmerel.android.service.servicebase.entities.RetrofitException
import javax.inject.Inject

class EmailEditViewModel @Inject constructor(
    private val onboardingRepository: RegistrationRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    private val errorDisplayer: ErrorDisplayer,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<EmailEditViewState>(EmailEditViewState()) {

    companion object : PelmerelViewModelFactory<EmailEditViewModel, EmailEditViewState>(EmailEditViewModel::class.java)

    init {
        /**
         * Runs once per view model, so contactInfoAsync moves through Loading to Success or Fail
         * before the user edits.
         */
        fetchEmail()
    }

    fun fetchEmail() {
        suspend {
            // A null cached contact throws here, which execute records as Fail in
            // contactInfoAsync.
            statusCacheDataSource.getContactInfo().await()!!
        }.execute(ioDispatcher, reducer = FetchContactReducer)
    }

    fun updateEmail(email: String) {
        if (!InputValidator.isValidEmail(email)) {
            setState(EmailNotValidReducer)
        } else {
            suspend {
                onboardingRepository.updateEmail(EmailInfo(email)).await()
            }.execute(ioDispatcher) { async ->
                if (async is Fail) {
                    val error = async.error
                    // Resolved for every failure, so the screen has a message even when the type
                    // is OTHER.
                    val errorMessage = errorDisplayer.getErrorMessageRes(error)

                    // HTTP 409 means the email is already in use
                    val errorType = if (error is RetrofitException &&
                        error.kind == RetrofitException.Kind.HTTP &&
                        error.code == 409
                    ) {
                        EmailErrorType.SAME_EMAIL_EXISTS
                    } else {
                        EmailErrorType.OTHER
                    }
                    copy(updateEmailAsync = async, updateEmailErrorType = errorType, errorMessageRes = errorMessage)
                } else {
                    // Loading and Success only replace the async; any earlier error type and
                    // message stay in state.
                    copy(updateEmailAsync = async)
                }
            }
        }
    }
}

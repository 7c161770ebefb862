/*
 * Drives the e-mail verification screen by reading the user status from UserStatusDataSource on
 * the I/O dispatcher. fetchEmailFromServer hands each Async step to EmailFetchReducer, which
 * rebuilds the whole state, so calling it after verifyEmail discards the verification result and
 * error. verifyEmail reads the status again and records an analytics event for a missing or
 * pending e-mail. It then copies the result into the existing state, picking the verification step
 * from the e-mail status.
 */
package pelmerel.android.feature.registration.emailverification

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.funnel.signup.SignUpScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.status.StatusResultMapper
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.remote.errors.ErrorDisplayer
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult
import pelmerel.android.model.enums.StatusType
import javax.inject.Inject

class EmailVerificationViewModel @Inject constructor(
    private val errorDisplayer: ErrorDisplayer,
    private val statusCacheDataSource: UserStatusDataSource,
    private val trackingManager: AnalyticsTracker,
    private val statusMap: StatusResultMapper,
    private val ioDispatcher: CoroutineDispatcher
) : MavericksViewModel<EmailVerificationViewState>(EmailVerificationViewState()) {

    fun fetchEmailFromServer() {
        suspend {
            // Suspends until the status source yields a StatusResult; an exception thrown here
            // reaches the reducer as Fail.
            statusCacheDataSource.observeStatus().await()
        }.execute(ioDispatcher, reducer = EmailFetchReducer)
    }

    fun verifyEmail() {
        suspend {
            // Tracking runs inside the suspended block, before the reducer, and only for a
            // successful status whose e-mail is MISSING or PENDING; other statuses and failures
            // send no event.
            statusCacheDataSource.observeStatus().await().also { result ->
                if (result is StatusResult.Success) {
                    when (result.status.contactInfo?.email?.status) {
                        StatusType.MISSING -> trackingManager.track(SignUpScreen.SignUpEmailConfirmation)
                        StatusType.PENDING -> trackingManager.track(SignUpScreen.SignUpEmailConfirmationFail)
                        else -> Unit
                    }
                }
            }
        }.execute(ioDispatcher) { fetchedStatusAsync ->
            when (fetchedStatusAsync) {
                is Success -> {
                    val fetchedResult = fetchedStatusAsync.invoke()
                    if (fetchedResult is StatusResult.Success) {
                        // The safe-call chain gives null when contactInfo or email is absent, and
                        // that case falls to the else branch.
                        val status = fetchedResult.status.contactInfo?.email?.status
                        // The e-mail status decides which verification step is shown next
                        when (status) {
                            StatusType.MISSING -> {
                                copy(verifyEmailStatusAsync = fetchedStatusAsync, emailVerificationState = EmailVerificationStatus.EMAIL_SENT)
                            }
                            StatusType.PENDING -> {
                                copy(verifyEmailStatusAsync = fetchedStatusAsync, emailVerificationState = EmailVerificationStatus.NOT_VERIFIED_YET)
                            }
                            StatusType.OK -> {
                                // Only a verified e-mail gets a mapped StatusAction; the other
                                // branches keep the previous statusState.
                                val statusState = statusMap.mapSuccessResultToStatusResultSync(fetchedResult)
                                copy(verifyEmailStatusAsync = fetchedStatusAsync, emailVerificationState = EmailVerificationStatus.VERIFIED, statusState = statusState)
                            }
                            else -> {
                                // The verification step stays unchanged here, and the message
                                // names the status, for example "Email status result is not
                                // handled null".
                                copy(verifyEmailStatusAsync = Fail(Exception("Email status result is not handled $status")))
                            }
                        }
                    } else {
                        copy(verifyEmailStatusAsync = Fail(Exception("Status result is failed")))
                    }
                }
                is Fail -> copy(
                    verifyEmailStatusAsync = fetchedStatusAsync,
                    errorMessageRes = errorDisplayer.getErrorMessageRes(fetchedStatusAsync.error)
                )
                else -> copy(verifyEmailStatusAsync = fetchedStatusAsync)
            }
        }
    }

    /**
     * Mavericks creates this view model through this companion, which hands construction to
     * PelmerelViewModelFactory.
     */
    companion object Factory : PelmerelViewModelFactory<EmailVerificationViewModel, EmailVerificationViewState>(EmailVerificationViewModel::class.java)
}

/*
 * Loads the user status into DigitalSignatureViewState for the fragment. refreshStatus subscribes
 * to observeStatus and folds each emitted Async into state. Loading and Fail are stored as they
 * are. A StatusResult.Success also sets idTrustEnabled, and any other result is stored as Fail so
 * the fragment offers a retry.
 */
package pelmerel.android.feature.digitalsignature

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import javax.inject.Inject
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.model.StatusResult

internal class DigitalSignatureViewModel @Inject constructor(
    private val statusCacheDataSource: UserStatusDataSource
) :
    BaseViewModel<DigitalSignatureViewState>(DigitalSignatureViewState()) {

    fun refreshStatus() = withState { digitalSignatureViewState ->
        if (digitalSignatureViewState.idTrustStatusRequest is Loading) return@withState
        statusCacheDataSource.observeStatus().execute { async ->
            when (async) {
                is Success -> {
                    // A non-success status result is reported as a failed request
                    when (val status = async()) {
                        is StatusResult.Success -> {
                            // If flags is null, or its flag is null, idTrustEnabled becomes false.
                            copy(
                                idTrustStatusRequest = async,
                                idTrustEnabled = status.status.flags?.digitalSignatureEnabled ?: false
                            )
                        }
                        else ->
                            copy(
                                idTrustStatusRequest = Fail(IllegalStateException("Status result failed"))
                            )
                    }
                }
                else -> copy(idTrustStatusRequest = async)
            }
        }
    }

    /**
     * Passes the class so the shared factory can resolve this view model for Mavericks.
     */
    companion object : PelmerelViewModelFactory<DigitalSignatureViewModel, DigitalSignatureViewState>(
        DigitalSignatureViewModel::class.java
    )
}

/*
 * MvRx state for the certificate list: the fetch task and the fetched certificates, both wrapped
 * in Optional; the fragment renders nothing while certificateInfo is null.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.model.service.LoyaltyCertificateData
import java.util.Optional

data class CertificateViewState(
    val certificatesInformationTask: Async<Optional<List<LoyaltyCertificateData>>> = Uninitialized,
    val certificateInfo: Optional<List<LoyaltyCertificateData>>? = null
) : MvRxState

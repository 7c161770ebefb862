/*
 * MvRx state for the certificate PDF screen: a Boolean load task starting Uninitialized, plus a
 * PDF stream, null until set.
 */
package pelmerel.android.feature.profilemenu.achievements.certificates

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import java.io.InputStream

data class CertificatePdfViewState(
    val certificatePdfInformationTask: Async<Boolean> = Uninitialized,
    val certificatePdfInfo: InputStream? = null
) : MvRxState

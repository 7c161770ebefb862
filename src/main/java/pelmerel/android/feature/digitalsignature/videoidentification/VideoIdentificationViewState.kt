/*
 * Holds the identification screen state: progress of the automatic and video data requests, the
 * key from the navigation arguments, and the order id and hash code, which stay empty until a
 * successful load sets them.
 */
package pelmerel.android.feature.digitalsignature.videoidentification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import pelmerel.android.arch.navigation.arguments.VideoIdentificationOrigin
import pelmerel.android.model.service.AutoIdentificationData
import pelmerel.android.model.service.VideoIdentificationData

data class VideoIdentificationViewState(
    val videoIdentificationDataRequest: Async<VideoIdentificationData> = Uninitialized,
    val autoIdentificationDataRequest: Async<AutoIdentificationData> = Uninitialized,
    val videoHashKey: String? = null,
    val videoHashCode: String = "",
    val orderId: String = "",
    val origin: VideoIdentificationOrigin = VideoIdentificationOrigin.PROFILE,
) : MvRxState

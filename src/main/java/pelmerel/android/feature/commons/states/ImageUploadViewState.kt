/*
 * Holds the MvRx state of a photo upload: its request progress and an upload reference string.
 */
package pelmerel.android.feature.commons.states

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class ImageUploadViewState(val completePhotoUploadRequest: Async<Boolean> = Uninitialized,
                                val uploadReference: String = "") : MvRxState

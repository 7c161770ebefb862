package pelmerel.android.feature.feed.task.checkout.scanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be stored in a SavedStateHandle; only taskId can be reassigned.
 */
@Parcelize
data class ScanCodeResult(
    val isManualCodeEntered: Boolean = false,
    val qrCode: String = "",
    var taskId: String = "",
    val talentLatitude: Double? = null,
    val talentLongitude: Double? = null,
): Parcelable

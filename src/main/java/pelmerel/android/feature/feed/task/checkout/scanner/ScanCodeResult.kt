/*
 * Carries a scan outcome (manual-entry flag, code, task id and optional coordinates) between
 * screens by writing it to a Parcel and rebuilding it from one.
 */
package pelmerel.android.feature.feed.task.checkout.scanner

import android.os.Parcel
import android.os.Parcelable

data class ScanCodeResult(
    val isManualCodeEntered: Boolean = false,
    val qrCode: String = "",
    var taskId: String = "",
    val talentLatitude: Double? = null,
    val talentLongitude: Double? = null,
): Parcelable {
    override fun describeContents() = 0

    // The write order must match the read order in CREATOR.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is stored as an Int, 1 or 0, and is read back as true for any non-zero value.
        out.writeInt(if (isManualCodeEntered) 1 else 0)
        out.writeString(qrCode)
        out.writeString(taskId)
        // writeValue keeps a null coordinate distinct from a number, which writeDouble could not;
        // readValue then casts it back to Double?.
        out.writeValue(talentLatitude)
        out.writeValue(talentLongitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanCodeResult> {
            override fun createFromParcel(parcel: Parcel) = ScanCodeResult(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?
            )

            override fun newArray(size: Int) = arrayOfNulls<ScanCodeResult>(size)
        }
    }
}

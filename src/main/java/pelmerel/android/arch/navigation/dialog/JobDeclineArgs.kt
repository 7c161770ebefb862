package pelmerel.android.arch.navigation.dialog

import android.os.Parcel
import android.os.Parcelable

/**
 * The Mavericks argument of the decline dialog: the offer, the ComingFromScreen name it was
 * opened from and the job type key (empty when the offer has none).
 */
data class JobDeclineArgs(val offerId: String, val comingFrom: String, val jobType: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offerId)
        out.writeString(comingFrom)
        out.writeString(jobType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobDeclineArgs> = object : Parcelable.Creator<JobDeclineArgs> {
            override fun createFromParcel(parcel: Parcel) =
                JobDeclineArgs(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<JobDeclineArgs?> = arrayOfNulls(size)
        }
    }
}

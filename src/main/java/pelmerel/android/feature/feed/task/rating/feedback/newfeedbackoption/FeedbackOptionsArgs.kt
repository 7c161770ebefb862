/*
 * Passes a task id, rate, job category and sentiment between Android components as a Parcelable,
 * rebuilt through the CREATOR field.
 */
package pelmerel.android.feature.feed.task.rating.feedback.newfeedbackoption

import android.os.Parcel
import android.os.Parcelable

data class FeedbackOptionsArgs(
    val taskId: String = "",
    val rate: Int = 0,
    val jobCategory: String = "",
    val sentiment: String = ""
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Field order here must match the reads in createFromParcel exactly; reordering either side
     * shifts values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(taskId)
        out.writeInt(rate)
        out.writeString(jobCategory)
        out.writeString(sentiment)
    }

    object ArgsCreator : Parcelable.Creator<FeedbackOptionsArgs> {
        /**
         * A null string in the parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = FeedbackOptionsArgs(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<FeedbackOptionsArgs>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackOptionsArgs> = ArgsCreator
    }
}

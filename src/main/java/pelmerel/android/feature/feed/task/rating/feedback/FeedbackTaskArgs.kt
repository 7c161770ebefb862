/*
 * Carries a task id and a slider rating between dialogs inside a Bundle, using a hand-written
 * Parcelable. writeToParcel writes the string and then the int, and createFromParcel must read
 * them back in exactly that order.
 */
package pelmerel.android.feature.feed.task.rating.feedback

import android.os.Parcel
import android.os.Parcelable

data class FeedbackTaskArgs(val taskId: String, val rate: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(taskId)
        dest.writeInt(rate)
    }

    class ParcelCreator: Parcelable.Creator<FeedbackTaskArgs> {
        override fun createFromParcel(source: Parcel): FeedbackTaskArgs {
            // The string read is cast to non-null, so a parcel holding null here throws instead of
            // building the object.
            val taskId = source.readString() as String
            val rate = source.readInt()
            return FeedbackTaskArgs(taskId, rate)
        }

        override fun newArray(size: Int): Array<FeedbackTaskArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android looks for a Parcelable
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackTaskArgs> = ParcelCreator()
    }
}

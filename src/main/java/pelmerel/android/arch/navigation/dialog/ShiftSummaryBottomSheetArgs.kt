/*
 * Moves a shift list, a location and a flag through a Parcel in one fixed field order.
 * writeToParcel writes a count, each shift, the location and the flag. The nested creator reads
 * them back in exactly that sequence, so the two methods must change together.
 */
package pelmerel.android.arch.navigation.dialog

import android.os.Parcel
import android.os.Parcelable

import pelmerel.android.model.service.Location
import pelmerel.android.model.service.Shift

data class ShiftSummaryBottomSheetArgs(val shifts: List<Shift>, val location: Location, val hasMilderMessageCancellationBox: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The count tells the reader how many serialized shifts follow, so two shifts are
            // written as 2, shift, shift.
            writeInt(shifts.size)
            shifts.forEach { shift -> writeSerializable(shift) }
            writeSerializable(location)
            // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if(hasMilderMessageCancellationBox) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftSummaryBottomSheetArgs> = ShiftSummaryBottomSheetArgsCreator()
    }

    class ShiftSummaryBottomSheetArgsCreator: Parcelable.Creator<ShiftSummaryBottomSheetArgs> {
        override fun createFromParcel(parcel: Parcel): ShiftSummaryBottomSheetArgs {
            return parcel.run {
                val totalShifts = readInt()
                val mutableShifts = ArrayList<Shift>(totalShifts)
                repeat(totalShifts) {
                    // Each entry is cast back to Shift, so any other object type in the stream
                    // throws a ClassCastException.
                    mutableShifts.add(readSerializable() as Shift)
                }
                val location = readSerializable() as Location
                // The flag is read last, which matches its write position after the location.
                ShiftSummaryBottomSheetArgs(mutableShifts, location, readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<ShiftSummaryBottomSheetArgs?> {
            return arrayOfNulls(size)
        }
    }
}

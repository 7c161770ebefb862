/*
 * Moves a main shift and a list of similar shifts through a Parcel. The main shift is written
 * first, then a count, then each similar shift. The nested creator reads them in that same order,
 * so any reordering must be applied to both methods together.
 */
package pelmerel.android.arch.navigation.dialog

import android.os.Parcel
import android.os.Parcelable

import pelmerel.android.model.local.SelectableShift

data class SimilarShiftBottomSheetArgs(val mainShift: SelectableShift, val similarShifts: List<SelectableShift>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeSerializable(mainShift)
            // The count comes after the main shift, so an empty list is written as the main shift
            // followed by 0.
            writeInt(similarShifts.size)
            similarShifts.forEach { shift -> writeSerializable(shift) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarShiftBottomSheetArgs> = SimilarShiftBottomSheetArgsCreator()
    }

    class SimilarShiftBottomSheetArgsCreator : Parcelable.Creator<SimilarShiftBottomSheetArgs> {
        override fun createFromParcel(parcel: Parcel): SimilarShiftBottomSheetArgs {
            return parcel.run {
                val mainShift = readSerializable() as SelectableShift
                val totalShifts = readInt()
                val mutableShifts = ArrayList<SelectableShift>(totalShifts)
                repeat(totalShifts) {
                    // Each entry must deserialize as a SelectableShift, because any other type
                    // fails the cast.
                    mutableShifts.add(readSerializable() as SelectableShift)
                }
                SimilarShiftBottomSheetArgs(mainShift, mutableShifts)
            }
        }

        override fun newArray(size: Int): Array<SimilarShiftBottomSheetArgs?> {
            return arrayOfNulls(size)
        }
    }
}

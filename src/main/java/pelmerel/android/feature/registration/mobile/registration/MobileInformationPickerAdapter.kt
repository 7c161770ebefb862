package pelmerel.android.feature.registration.mobile.registration

import androidx.recyclerview.widget.DiffUtil
import pelmerel.android.feature.registration.mobile.MobileInformation
import pelmerel.android.feature.registration.mobile.toDisplayString
import pelmerel.android.view.picker.PickerAdapter

/**
 * Lists MobileInformation entries in the picker, labelled by toDisplayString.
 */
internal class MobileInformationPickerAdapter : PickerAdapter<MobileInformation>(
    MobileInformationDiffCallback()
) {

    override fun getItemName(item: MobileInformation): String =
        item.toDisplayString()

    /**
     * Two entries with the same iso but different other fields make areItemsTheSame return true and areContentsTheSame return
     * false.
     */
    class MobileInformationDiffCallback : DiffUtil.ItemCallback<MobileInformation>() {
        // Compares the whole entry.
        override fun areContentsTheSame(oldItem: MobileInformation, newItem: MobileInformation): Boolean =
            oldItem == newItem

        // Compares only the ISO code.
        override fun areItemsTheSame(oldItem: MobileInformation, newItem: MobileInformation): Boolean =
            oldItem.iso == newItem.iso
    }
}

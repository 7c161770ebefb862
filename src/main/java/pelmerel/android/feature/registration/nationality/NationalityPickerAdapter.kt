package pelmerel.android.feature.registration.nationality

import androidx.recyclerview.widget.DiffUtil
import pelmerel.android.view.picker.PickerAdapter

/**
 * Rows are diffed with NationalityDiffCallback whenever a new list is submitted.
 */
class NationalityPickerAdapter : PickerAdapter<NationalityUiModel>(NationalityDiffCallback()) {
    /**
     * The row label; this throws if the mapped name is null.
     */
    override fun getItemName(item: NationalityUiModel): String {
        return item.nationality!!
    }

    class NationalityDiffCallback : DiffUtil.ItemCallback<NationalityUiModel>() {
        override fun areItemsTheSame(
            oldItem: NationalityUiModel,
            newItem: NationalityUiModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NationalityUiModel,
            newItem: NationalityUiModel
        ): Boolean {
            return oldItem.key == newItem.key
        }
    }

}

/*
 * Feeds nationality UI models to the shared picker list and shows each row by its nationality
 * text.
 */
package pelmerel.android.feature.registration.nationality

import androidx.recyclerview.widget.DiffUtil
import pelmerel.android.view.picker.PickerAdapter

class NationalityPickerAdapter : PickerAdapter<EmploymentNationalityUIModel>(NationalityDiffCallback()) {
    override fun getItemName(item: EmploymentNationalityUIModel): String {
        // Every item needs a non-null name, since a null one throws here.
        return item.nationality!!
    }

    class NationalityDiffCallback : DiffUtil.ItemCallback<EmploymentNationalityUIModel>() {
        override fun areItemsTheSame(
            oldItem: EmploymentNationalityUIModel,
            newItem: EmploymentNationalityUIModel
        ): Boolean {
            // Data class equality compares every constructor property, so two rows count as the
            // same item only when all of their fields match.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: EmploymentNationalityUIModel,
            newItem: EmploymentNationalityUIModel
        ): Boolean {
            return oldItem.key == newItem.key
        }
    }

}

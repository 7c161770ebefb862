/*
 * Supplies a picker with employment cities and shows each city's name. The diff callback matches
 * rows by key and redraws a row only when its city name changes.
 */
package pelmerel.android.feature.samplejobs.adapter

import androidx.recyclerview.widget.DiffUtil
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.view.picker.PickerAdapter

class EmploymentCityAdapter : PickerAdapter<EmploymentCity>(EmploymentCityDiffCallback()) {

    override fun getItemName(item: EmploymentCity): String {
        // A null city throws here, so every item given to the picker must carry one.
        return item.city!!
    }

    class EmploymentCityDiffCallback : DiffUtil.ItemCallback<EmploymentCity>() {
        override fun areItemsTheSame(oldItem: EmploymentCity, newItem: EmploymentCity): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: EmploymentCity, newItem: EmploymentCity): Boolean {
            return oldItem.city == newItem.city
        }
    }
}

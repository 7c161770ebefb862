/*
 * Lets the generic picker list show employment cities, with a DiffUtil callback for list updates
 * and the text shown for each entry.
 */
package pelmerel.android.feature.registration.city

import androidx.recyclerview.widget.DiffUtil
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.view.picker.PickerAdapter

internal class CityAdapter : PickerAdapter<EmploymentCity>(CityItemCallback()) {
    class CityItemCallback : DiffUtil.ItemCallback<EmploymentCity>() {
        override fun areItemsTheSame(
            oldItem: EmploymentCity,
            newItem: EmploymentCity
        ): Boolean {
            // Two entries count as the same city when their city names match.
            return oldItem.city == newItem.city
        }

        override fun areContentsTheSame(
            oldItem: EmploymentCity,
            newItem: EmploymentCity
        ): Boolean {
            // The contents count as unchanged when the keys match, so a city that keeps its name
            // but gets a new key is redrawn.
            return oldItem.key == newItem.key
        }

    }

    override fun getItemName(item: EmploymentCity): String {
        // Every submitted city needs a non-null name, or this throws.
        return item.city!!
    }
}

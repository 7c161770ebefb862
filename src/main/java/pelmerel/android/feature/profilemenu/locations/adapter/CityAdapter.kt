/*
 * Supplies employment cities to the shared picker adapter, naming each item by its city and
 * diffing list updates by key, then by city name.
 */
package pelmerel.android.feature.profilemenu.locations.adapter

import androidx.recyclerview.widget.DiffUtil
import pelmerel.android.model.service.EmploymentCity
import pelmerel.android.view.picker.PickerAdapter

internal class CityAdapter : PickerAdapter<EmploymentCity>(CityAdapter.DiffCallback()) {

    override fun getItemName(item: EmploymentCity): String {
        // Throws if an item has a null city, so every city handed to this adapter must carry a
        // name.
        return item.city!!
    }

    class DiffCallback : DiffUtil.ItemCallback<EmploymentCity>() {
        override fun areItemsTheSame(
            oldItem: EmploymentCity,
            newItem: EmploymentCity
        ): Boolean = oldItem.key == newItem.key

        /**
         * An item whose key matches but whose city name changed is rebound in place rather than
         * treated as a new row.
         */
        override fun areContentsTheSame(oldItem: EmploymentCity, newItem: EmploymentCity): Boolean =
            oldItem.city == newItem.city
    }
}

/*
 * Holds the views of one week cell. Epoxy calls bindView with the inflated item view, and that
 * call fills the two lateinit fields before WeekItemModel.bind reads them.
 */
package pelmerel.android.feature.profilemenu.achievements.weekscarousel

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import pelmerel.android.feature.profilemenu.ProfileMenuIds

class WeekViewHolder : EpoxyHolder() {

    lateinit var textViewWeekNumber: TextView
    lateinit var mainLayout: ConstraintLayout

    /**
     * Both ids must exist in the item layout, or findViewById returns null and assigning it to
     * these non-null fields fails.
     */
    override fun bindView(itemView: View) {
        textViewWeekNumber = itemView.findViewById(ProfileMenuIds.text_view_week_number)
        mainLayout = itemView.findViewById(ProfileMenuIds.main_layout)
    }
}

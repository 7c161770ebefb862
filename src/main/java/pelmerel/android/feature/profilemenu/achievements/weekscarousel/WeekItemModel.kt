/*
 * Defines an Epoxy model for one week cell in the carousel. It shows the week's order number and
 * chooses a background drawable from the done flag. It reaches its views through WeekViewHolder.
 */
package pelmerel.android.feature.profilemenu.achievements.weekscarousel

import android.view.ViewParent
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.LayoutIds

@EpoxyModelClass
abstract class WeekItemModel : EpoxyModelWithHolder<WeekViewHolder>() {

    /**
     * The item must be set before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var item: WeekItemViewState

    override fun getDefaultLayout(): Int = LayoutIds.item_week

    override fun createNewHolder(parent: ViewParent): WeekViewHolder = WeekViewHolder()

    override fun bind(holder: WeekViewHolder) {
        super.bind(holder)

        with(item) {
            holder.textViewWeekNumber.text = order.toString()
            // For example, an item with done = true and order = 3 shows "3" on the done
            // background, and done = false shows the pending one.
            holder.mainLayout.background = if (done) ContextCompat.getDrawable(
                    holder.mainLayout.context,
                    DrawableResources.bg_week_done
                ) else ContextCompat.getDrawable(
                holder.mainLayout.context,
                DrawableResources.bg_week_pending
            )
        }
    }
}

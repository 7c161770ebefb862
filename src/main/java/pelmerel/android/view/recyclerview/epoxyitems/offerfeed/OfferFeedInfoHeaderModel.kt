/*
 * Wraps one carousel model in a header layout with a section title and an info icon. bind() fills
 * in the title and wires the icon to the action before the group binds its child.
 */
package pelmerel.android.view.recyclerview.epoxyitems.offerfeed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import pelmerel.android.view.LayoutIds
import pelmerel.android.view.ViewIds

class OfferFeedInfoHeaderModel(
    id: String,
    carousel: EpoxyModel<*>,
    private val sectionTitle: String,
    private val infoAction: () -> Unit
) : EpoxyModelGroup(0, carousel) {

    init {
        this.id(id)
        // Replaces the 0 layout that was given to the superclass constructor.
        layout(LayoutIds.offerFeedInfoSectionHeader)
    }

    override fun bind(holder: ModelGroupHolder) {
        val titleView: TextView = holder.rootView.findViewById(ViewIds.infoSectionTitleText)
        val infoIcon: ImageView = holder.rootView.findViewById(ViewIds.infoIcon)

        titleView.text = sectionTitle
        // The listener is set again on each bind, so a recycled view calls this model's action.
        infoIcon.setOnClickListener { onInfoClick(it) }

        super.bind(holder)
    }

    private fun onInfoClick(view: View?) {
        infoAction()
    }
}

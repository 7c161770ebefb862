/*
 * Wraps one carousel model in a section header layout and sets the title text on each bind, before
 * the group binds the carousel.
 */
package pelmerel.android.view.recyclerview.epoxyitems.offerfeed

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import pelmerel.android.view.LayoutIds
import pelmerel.android.view.ViewIds

class OfferFeedSectionHeaderModel(
    id: String,
    carousel: EpoxyModel<*>,
    private val sectionTitle: String
) : EpoxyModelGroup(0, carousel) {

    init {
        this.id(id)
        // Replaces the 0 layout that was given to the superclass constructor.
        layout(LayoutIds.offerFeedSectionHeader)
    }

    override fun bind(holder: ModelGroupHolder) {
        (holder.rootView.findViewById<TextView>(ViewIds.sectionTitleText)).text = sectionTitle
        super.bind(holder)
    }
}

/*
 * Groups a header, a location and a shifts model into one Epoxy item and reports each
 * visibility-state change to a callback.
 */
package pelmerel.android.view.recyclerview.epoxyitems.offerfeed

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import pelmerel.android.view.LayoutIds

class OfferFeedShiftsVisibilityModel(
    id: String,
    header: EpoxyModel<*>,
    location: EpoxyModel<*>,
    shifts: EpoxyModel<*>,
    private val onVisibilityStateChangeCallback: (visibilityState: Int) -> Unit
) : EpoxyModelGroup(0, createModels(header, location, shifts)) {

    init {
        this.id(id)
        layout(LayoutIds.offerFeedShiftsVisibilityGroup)
    }

    /**
     * This factory is in the companion because the superclass constructor argument needs the list
     * before the instance exists.
     */
    companion object ShiftsFeedModelFactory {
        fun createModels(header: EpoxyModel<*>, location: EpoxyModel<*>, shifts: EpoxyModel<*>): List<EpoxyModel<*>> {
            return listOf(header, location, shifts)
        }
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: ModelGroupHolder) {
        super.onVisibilityStateChanged(visibilityState, view)
        // Invoked after the base handling; the callback receives the Epoxy visibility state as a
        // plain Int.
        onVisibilityStateChangeCallback(visibilityState)
    }
}

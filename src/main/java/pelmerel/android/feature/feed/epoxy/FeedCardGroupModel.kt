/*
 * Combines a feed card's title, description, action and optional footer models into one Epoxy
 * model that uses the feed_card_group layout. Each visibility-state change goes to a
 * caller-supplied callback after Epoxy's own handling.
 */
package pelmerel.android.feature.feed.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import pelmerel.android.feature.feed.R

class FeedCardGroupModel(
    id: String,
    title: EpoxyModel<*>,
    description: EpoxyModel<*>,
    action: EpoxyModel<*>,
    footer: EpoxyModel<*>? = null,
    private val onVisibilityStateChangeCallback: (visibilityState: Int) -> Unit = { }
) : EpoxyModelGroup(0, buildModelList(title, description, action, footer)) {
    init {
        id(id)
        layout(R.layout.feed_card_group)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: ModelGroupHolder) {
        super.onVisibilityStateChanged(visibilityState, view)
        onVisibilityStateChangeCallback(visibilityState)
    }

    companion object {
        /**
         * This lives in the companion because it runs inside the superclass constructor call,
         * before the instance exists; listOfNotNull drops a null footer, leaving three children.
         */
        fun buildModelList(
            title: EpoxyModel<*>,
            description: EpoxyModel<*>,
            action: EpoxyModel<*>,
            footer: EpoxyModel<*>?
        ): List<EpoxyModel<*>> =
            listOfNotNull(title, description, action, footer)
    }
}

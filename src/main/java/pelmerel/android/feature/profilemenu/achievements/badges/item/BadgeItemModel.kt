/*
 * Epoxy model that renders one badge item and pushes a click event carrying its state to a shared
 * subject. The item and the subject must both be assigned before bind runs, or the lateinit access
 * throws.
 */
package pelmerel.android.feature.profilemenu.achievements.badges.item

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.profilemenu.LayoutIds

abstract class BadgeItemModel : EpoxyModelWithHolder<BadgeItemViewHolder>() {

    override fun getDefaultLayout(): Int = LayoutIds.itemBadge

    lateinit var item: BadgeItemViewState

    lateinit var eventSubject: PublishSubject<BadgeItemEvent>

    override fun bind(holder: BadgeItemViewHolder) {
        super.bind(holder)
        holder.badgeTextView.text = holder.badgeTextView.context.getString(item.badgeItemText)
        // The icon is applied as the view's background resource, not as its image source.
        holder.badgeImageView.setBackgroundResource(item.icon)
        holder.badgeLayout.setOnClickListener { onBadgeClicked(it) }
    }

    private fun onBadgeClicked(view: View) {
        eventSubject.onNext(BadgeItemEvent.BadgeItemClicked(item))
    }

    override fun createNewHolder(parent: ViewParent): BadgeItemViewHolder {
        return BadgeItemViewHolder()
    }
}

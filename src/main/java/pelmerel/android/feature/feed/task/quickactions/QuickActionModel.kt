/*
 * Binds one quick-action card to its views and reports events on a shared subject: a visibility
 * event on each bind and the card's action on each click.
 */
package pelmerel.android.feature.feed.task.quickactions

import android.view.ViewParent
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.task.FeedTaskAction
import pelmerel.android.feature.feed.task.common.TaskAction

@EpoxyModelClass
abstract class QuickActionModel(private val position: Int) : EpoxyModelWithHolder<QuickActionViewHolder>() {

    @EpoxyAttribute
    lateinit var item: ActionItemViewState

    /**
     * Left out of the model's equality hash, so passing a new subject alone does not count as a
     * model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var eventSubject: io.reactivex.subjects.PublishSubject<TaskAction>

    override fun createNewHolder(parent: ViewParent): QuickActionViewHolder {
        // The model's position goes to the holder, where it sets the delay of the entrance
        // animation.
        return QuickActionViewHolder(position = position)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_quick_action
    }

    override fun bind(viewHolder: QuickActionViewHolder) {
        super.bind(viewHolder)
        val item = item
        viewHolder.textViewActionCardMessage.setText(item.titleRes)
        viewHolder.badgeCount.text = item.badgeCount.toString()
        viewHolder.badgeCount.isVisible = item.badgeCount > 0
        viewHolder.imageViewAction.setBackgroundResource(item.icon)
        // Sent on every bind, so a card that is bound again reports visibility again.
        eventSubject.onNext(FeedTaskAction.ActionVisible(item.actionType))
        viewHolder.mainLayout.setOnClickListener { eventSubject.onNext(item.action) }
    }
}

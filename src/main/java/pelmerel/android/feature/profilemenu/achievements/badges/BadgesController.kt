/*
 * Turns a BadgesViewState into one Epoxy badge model per badge item. Every model gets the same
 * PublishSubject, so item clicks reach subscribers as BadgeItemEvent emissions.
 */
package pelmerel.android.feature.profilemenu.achievements.badges

import android.content.Context
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.profilemenu.achievements.badges.item.BadgeItemEvent
import pelmerel.android.feature.profilemenu.achievements.badges.item.BadgeItemModel_
import pelmerel.android.feature.profilemenu.achievements.badges.item.toBadgeItems
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class BadgesController(override val context: Context) : ContextAwareTypedEpoxyController<BadgesViewState>(context) {

    internal val eventSubject: PublishSubject<BadgeItemEvent> = PublishSubject.create<BadgeItemEvent>()

    override fun buildModels(data: BadgesViewState?) {
        // When the state is null or badges holds no value, no models are added and the list
        // renders empty.
        data?.badges?.ifPresent { badgesDataList ->
            badgesDataList.toBadgeItems().forEach { item ->
                add(BadgeItemModel_()
                    .setTitle("badge ${item.title}")
                    .item(item)
                    .eventSubject(eventSubject))
            }
        }
    }
}

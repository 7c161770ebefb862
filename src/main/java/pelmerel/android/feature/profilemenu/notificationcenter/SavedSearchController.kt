/*
 * Builds one Epoxy row model per saved search in the view state. Each row gets the controller's
 * one shared subject, so clicks, renames and switch toggles from every row reach subscribers as
 * SavedSearchEvent values.
 */
package pelmerel.android.feature.profilemenu.notificationcenter

import com.airbnb.epoxy.TypedEpoxyController

class SavedSearchController : TypedEpoxyController<SavedSearchViewState>() {

    internal val eventSubject: io.reactivex.subjects.PublishSubject<SavedSearchEvent> = io.reactivex.subjects.PublishSubject.create()

    override fun buildModels(state: SavedSearchViewState) {

        // A null list builds no rows. Ids join "search" with the search id, so a missing saved
        // search gives "searchnull".
        state.savedSearchInfo?.forEach { item ->
            val model = SavedSearchItemModel()
                .setLabel("search" + item.savedSearch?.id)
                .setItem(item)
                .setEventSubject(this.eventSubject)
            add(model)
        }
    }
}

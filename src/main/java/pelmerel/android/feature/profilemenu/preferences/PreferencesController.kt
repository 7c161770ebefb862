/*
 * Turns a PreferencesViewState into one to three icon rows. It emits the clicked row's
 * PreferencesItem on a subject the fragment subscribes to.
 */
package pelmerel.android.feature.profilemenu.preferences

import com.airbnb.epoxy.TypedEpoxyController
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuIconItemBindingModel
import pelmerel.android.feature.profilemenu.R

/**
 * Rows of the preferences hub. Job categories and saved searches only appear while their feature
 * flags are on; locations are always listed.
 */
class PreferencesController : TypedEpoxyController<PreferencesViewState>() {

    /**
     * A PublishSubject keeps no history, so a click emitted before anyone subscribes is lost.
     */
    internal val events: PublishSubject<PreferencesItem> = PublishSubject.create()

    override fun buildModels(state: PreferencesViewState) {
        if (state.showCategoriesPreferences) {
            row(PreferencesItem.JobCategories, R.string.preferences_job_categories, DrawableResources.ic_preferences)
        }
        // With both flags off, this is the only row.
        row(PreferencesItem.Locations, R.string.preferences_locations, DrawableResources.icCurrentLocationPin)
        if (state.isSavedSearchEnabled) {
            row(PreferencesItem.SavedSearches, R.string.preferences_saved_searches, DrawableResources.ic_news)
        }
    }

    /**
     * Row ids come from the enum constant's name, so each row has a distinct id that stays the
     * same across rebuilds. Every row is enabled and has its notification count hidden.
     */
    private fun row(item: PreferencesItem, textRes: Int, iconRes: Int) {
        ProfileMenuIconItemBindingModel()
            .id(item.toString())
            .setTextRes(textRes)
            .setIconRes(iconRes)
            .setEnabled(true)
            .setIsNotificationCountHidden(true)
            .setClickListener { events.onNext(item) }
            .addTo(this)
    }
}

enum class PreferencesItem { JobCategories, Locations, SavedSearches }

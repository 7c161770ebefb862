/*
 * Builds the settings list rows from a SettingsViewState and turns row clicks into SettingsEvent
 * values on a single stream. Each build adds, in order, the version header, terms, open source
 * licenses, an optional notification center row, language, an optional delete profile row and
 * logout. Every row except the header is followed by a divider. Each click listener pushes one
 * event into a shared subject, which subscribers read through events. The two flags in the state
 * decide which optional rows appear each time the list is rebuilt.
 */
package pelmerel.android.feature.profilemenu.settings

import android.content.Context
import io.reactivex.Observable
import pelmerel.android.feature.profilemenu.ProfileMenuColors
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.MenuActionItemModel
import pelmerel.android.view.MenuHeaderItemModel
import pelmerel.android.view.MenuNavigationItemModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class SettingsController(
    override val context: Context
) : ContextAwareTypedEpoxyController<SettingsViewState>(context) {

    /**
     * A PublishSubject does not replay, so a click emitted before anyone subscribes is lost.
     */
    private val eventSubject = io.reactivex.subjects.PublishSubject.create<SettingsEvent>()

    override fun buildModels(data: SettingsViewState) {
        // The header text is the version string formatted with data.version.
        MenuHeaderItemModel()
            .setKey("version")
            .text(context.resources.getString(ProfileMenuStrings.settings_version, data.version))
            .addTo(this)

        MenuNavigationItemModel()
            .setStableId("terms")
            .setTextRes(ProfileMenuStrings.settings_terms)
            .setClickListener { eventSubject.onNext(SettingsEvent.Retry) }
            .addTo(this)

        // Each divider has its own key so that every model in one build has a distinct id.
        DividerItemBindingModel()
            .setKey("div-1")
            .addTo(this)

        MenuNavigationItemModel()
            .setStableId("openSourceLicenses")
            .setTextRes(ProfileMenuStrings.settings_open_source_licenses)
            .setClickListener { eventSubject.onNext(SettingsEvent.Dismiss) }
            .addTo(this)

        DividerItemBindingModel()
            .setKey("div-2")
            .addTo(this)

        // When the flag is false, both the row and its divider are left out. The other dividers
        // keep fixed keys, so their ids do not shift.
        if (data.showNotificationCenter) {
            MenuNavigationItemModel()
                .setStableId("notificationCenter")
                .setTextRes(ProfileMenuStrings.settings_notification_center)
                .setClickListener { eventSubject.onNext(SettingsEvent.Refresh) }
                .addTo(this)

            DividerItemBindingModel()
                .setKey("div-3")
                .addTo(this)
        }

        MenuNavigationItemModel()
            .setStableId("languageSettings")
            .setTextRes(ProfileMenuStrings.settings_language)
            .setClickListener { eventSubject.onNext(SettingsEvent.Close) }
            .addTo(this)
        DividerItemBindingModel()
            .setKey("div-4")
            .addTo(this)
        // Both the delete profile row and the div-5 divider depend on this flag.
        if (data.showDeleteProfileItem) {
            val color = ProfileMenuColors.settings_action
            MenuActionItemModel()
                .setText("delete-profile")
                .setTextRes(ProfileMenuStrings.settings_delete_profile)
                .setTextColor(color)
                .setActionIconRes(DrawableResources.ic_delete_profile)
                .setActionIconTint(color)
                .setClickListener { eventSubject.onNext(SettingsEvent.Open) }
                .addTo(this)
            DividerItemBindingModel()
                .setKey("div-5")
                .addTo(this)
        }
        // The same color is used for the row text and the icon tint.
        val color = ProfileMenuColors.settings_action
        MenuActionItemModel()
            .setText("logout")
            .setTextRes(ProfileMenuStrings.settings_logout)
            .setTextColor(color)
            .setActionIconRes(DrawableResources.ic_logout)
            .setActionIconTint(color)
            .setClickListener { eventSubject.onNext(SettingsEvent.Reload) }
            .addTo(this)
        DividerItemBindingModel()
            .setKey("div-6")
            .addTo(this)
    }

    /**
     * Exposed as an Observable so that callers can subscribe but cannot emit events.
     */
    internal val events: Observable<SettingsEvent>
        get() = eventSubject
}

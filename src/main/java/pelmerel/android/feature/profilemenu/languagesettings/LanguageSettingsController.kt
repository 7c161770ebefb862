/*
 * Builds the language-settings list for an Epoxy RecyclerView from LanguageSettingsState: a
 * warning header, then one action row and one divider for each available language. Row clicks go
 * into a PublishSubject that is exposed as selectedLanguageEvent, which the fragment subscribes
 * to. The subject does not replay, so clicks made before anyone subscribes are lost.
 */
package pelmerel.android.feature.profilemenu.languagesettings

import android.content.Context
import io.reactivex.Observable
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuColors
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.MenuActionItemModel
import pelmerel.android.view.MenuHeaderItemModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class LanguageSettingsController(context: Context) : ContextAwareTypedEpoxyController<LanguageSettingsState>(context) {

    private val eventSubject: io.reactivex.subjects.PublishSubject<LanguageSettingsEvent> = io.reactivex.subjects.PublishSubject.create()

    override fun buildModels(data: LanguageSettingsState) {
        val warningHeader = MenuHeaderItemModel().also {
            it.setKey("warning")
            it.setTextRes(ProfileMenuStrings.languageWarning)
            it.setMultipleLines(true)
        }
        add(warningHeader)

        data.availableLanguages.forEachIndexed { index, language ->
            val menuItem = MenuActionItemModel().also {
                // The check icon and tint are set only on the row whose localeCode equals the
                // state's selectedLanguage string, and the other rows get neither.
                if (data.selectedLanguage == language.localeCode) {
                    it.setActionIconRes(DrawableResources.selectedLanguageIcon)
                    it.setActionIconTint(ProfileMenuColors.selectedLanguageTint)
                }

                it.setText(language.localeCode)
                it.setTextRes(language.languageRes)
                it.setDescriptionIconRes(language.flagRes)
                it.setClickListener { _ ->
                    eventSubject.onNext(LanguageSettingsEvent.LanguageSelected(language))
                }
            }
            add(menuItem)

            DividerItemBindingModel().also {
                // Keys start at div-1 for index 0, so each divider key is unique; for example, two
                // languages give div-1 and div-2.
                it.setKey("div-${index + 1}")
            }.also { add(it) }
        }
    }

    internal val selectedLanguageEvent: Observable<LanguageSettingsEvent> = eventSubject
}

/*
 * Turns a HelpSupportViewState into the help and support menu: the help center row always comes
 * first, while live chat, talent guide and the phone and email rows appear only when their state
 * flags allow, each followed by a divider. Every row click goes to onEvent as a SupportAction.
 * Divider keys come from a counter reset at each build, so equal states give equal keys on every
 * rebuild.
 */
package pelmerel.android.feature.profilemenu.support

import com.airbnb.epoxy.TypedEpoxyController
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.MenuNavigationItemModel
import pelmerel.android.view.MenuTitleValueItemBindingModel

/**
 * The default handler ignores every action, so rows stay inert without a callback.
 */
internal class HelpSupportController(
    private val onEvent: (event: SupportAction) -> Unit = {}
) : TypedEpoxyController<HelpSupportViewState>() {

    private lateinit var dividerCounter: AtomicInteger

    override fun buildModels(state: HelpSupportViewState) {
        // With all rows shown, dividers get div-1 to div-5; if live chat is hidden, the talent
        // guide divider becomes div-2.
        dividerCounter = AtomicInteger(0)

        MenuNavigationItemModel().apply {
            setStableId("help center")
            setTextRes(ProfileMenuStrings.helpCenter)
            setClickListener {
                onEvent(SupportAction.OpenHelpCenter)
            }
        }.also { add(it) }
        addDivider()

        if (state.enableChatBot) {
            MenuNavigationItemModel().apply {
                setStableId("live chat")
                setTextRes(ProfileMenuStrings.liveChat)
                setClickListener {
                    onEvent(SupportAction.OpenChatbot)
                }
            }.also { add(it) }
            addDivider()
        }

        if (state.showTalentGuide) {
            MenuNavigationItemModel().apply {
                setStableId("talent_guide")
                setTextRes(ProfileMenuStrings.talentGuide)
                setClickListener {
                    onEvent(SupportAction.OpenSupportForm)
                }
            }.also { add(it) }
            addDivider()
        }

        // Contact rows show when this flag is false.
        if (!state.hideContactInfo) {
            MenuTitleValueItemBindingModel().apply {
                setText("call us")
                setIconRes(ProfileMenuStrings.callUs)
                setTextRes(ProfileMenuStrings.callUsValue)
                setClickListener {
                    onEvent(SupportAction.OpenPhone)
                }
            }.also { add(it) }
            addDivider()

            MenuTitleValueItemBindingModel().apply {
                setText("email us")
                setIconRes(ProfileMenuStrings.emailUs)
                setTextRes(ProfileMenuStrings.emailUsValue)
                setClickListener {
                    onEvent(SupportAction.OpenEmail)
                }
            }.also { add(it) }
            addDivider()
        }
    }


    // Helpers

    private fun addDivider() {
        DividerItemBindingModel()
            .apply { setKey("div-${dividerCounter.addAndGet(1)}") }
            .also { add(it) }
    }
}

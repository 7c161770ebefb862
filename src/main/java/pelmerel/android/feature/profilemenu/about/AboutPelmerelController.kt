/*
 * Builds the rows of the About screen list and reports taps as AboutPelmerelEvent values through a
 * stream. Each build adds a navigation row, a divider, an action row and a second divider. Clicks
 * are pushed into a PublishSubject, which is exposed read-only as events.
 */
package pelmerel.android.feature.profilemenu.about

import com.airbnb.epoxy.EpoxyController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.MenuActionItemModel
import pelmerel.android.view.MenuNavigationItemModel

@Suppress("UNNECESSARY_LATEINIT")
internal class AboutPelmerelController : EpoxyController() {

    /**
     * A PublishSubject delivers only to current subscribers, so taps emitted with no subscriber
     * attached are lost.
     */
    private val eventSubject: PublishSubject<AboutPelmerelEvent> = PublishSubject.create()

    internal val events: Observable<AboutPelmerelEvent>
        get() = eventSubject


    // HELPERS ---------------------------------------------------------------------------------------------------------

    private lateinit var dividerCounter: AtomicInteger

    private fun addDivider() {
        add(
            DividerItemBindingModel().also { divider ->
                divider.setKey("div-0${dividerCounter.addAndGet(1)}")
            })
    }

    override fun buildModels() {
        // The counter is reset on every build, so the divider keys come out as div-01 and div-02
        // each time, which keeps Epoxy's model ids stable across rebuilds.
        dividerCounter = AtomicInteger(0)
        MenuNavigationItemModel()
            .setStableId("about")
            .setTextRes(ProfileMenuStrings.about_label_about_pelmerel)
            .setClickListener { _ -> eventSubject.onNext(AboutPelmerelEvent.AboutClicked) }
            .let(::add)
        addDivider()
        MenuActionItemModel()
            .setTextRes(ProfileMenuStrings.about_label_notice_sheet)
            .setActionIconRes(DrawableResources.ic_notice_sheet)
            .setClickListener { _ -> eventSubject.onNext(AboutPelmerelEvent.NoticeSheetClicked) }
            .id("notice_sheet")
            .let(::add)
        addDivider()
    }
}

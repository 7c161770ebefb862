/*
 * Builds a fixed Epoxy list shown while the navigator resolves its destination: a matching section
 * title followed by two loading placeholders. No state is read, so every build yields the same
 * three models.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.navigator

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.HomeSectionTitleBindingModel
import pelmerel.android.feature.feed.homescreen.onboarded.loadingview.LoadingViewModel_

class OfferGroupNavigatorController(private val context: Context) : EpoxyController() {

    override fun buildModels() {
        val sectionTitle = HomeSectionTitleBindingModel()
        sectionTitle.id("section-title-matching")
        sectionTitle.title(context.getString(R.string.sectionTitleMatching))
        add(sectionTitle)

        // The two identical placeholders need distinct ids so Epoxy can tell them apart when
        // diffing.
        add(
            LoadingViewModel_().id("offer-group-navigator-loading-view-1"),
            LoadingViewModel_().id("offer-group-navigator-loading-view-2")
        )
    }
}

package pelmerel.android.feature.profilemenu.jobcategories.industries

import android.content.Context
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.profilemenu.IndustriesItemBindingModel_
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel_
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

internal class IndustriesController(override val context: Context) : ContextAwareTypedEpoxyController<IndustriesViewState>(context) {

    internal val eventSubject = b.e<IndustriesEvent>()

    /**
     * Each industry adds an item and a divider, keyed "industry-<id>" and "div-<id>", so ids must
     * be unique per industry. An empty list builds nothing.
     */
    override fun buildModels(state: IndustriesViewState) {
        if (state.industries.isNotEmpty()) {
            state.industries.forEach { industry ->
                add(
                    IndustriesItemBindingModel_()
                            .idText("industry-${industry.id}")
                            .text(industry.name)
                            .setSubtitle(context.getString(ProfileMenuStrings.industryCategoryCount, industry.categoryPreferredCount.toString(), industry.categoryTotalCount.toString()))
                            .setClickListener { eventSubject.onNext(IndustriesEvent.IndustryClicked(industry)) }
                )
                // A divider follows every item, including the last one.
                add(
                    DividerItemBindingModel_()
                            .setKey("div-${industry.id}")
                )
            }
        }
    }

}

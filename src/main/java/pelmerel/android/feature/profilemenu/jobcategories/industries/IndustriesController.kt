/*
 * Turns an IndustriesViewState into an Epoxy list and reports row taps through a subject that
 * other code subscribes to. Each industry adds two models: a row, then a divider.
 */
package pelmerel.android.feature.profilemenu.jobcategories.industries

import android.content.Context
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.profilemenu.IndustriesItemBindingModel
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

internal class IndustriesController(override val context: Context) : ContextAwareTypedEpoxyController<IndustriesViewState>(context) {

    /**
     * This is a hot subject, so a tap emitted before anyone subscribes is lost. Nothing in this
     * class completes it.
     */
    internal val eventSubject = PublishSubject.create<IndustriesEvent>()

    override fun buildModels(state: IndustriesViewState) {
        // An empty industries list builds no models, so the list shows nothing.
        if (state.industries.isNotEmpty()) {
            state.industries.forEach { industry ->
                add(
                    IndustriesItemBindingModel()
                            .idText("industry-${industry.id}")
                            .text(industry.name)
                            .endText(context.getString(ProfileMenuStrings.industryCategoryCount, industry.categoryPreferredCount.toString(), industry.categoryTotalCount.toString()))
                            .clickListener { eventSubject.onNext(IndustriesEvent.IndustryClicked(industry)) }
                )
                // The divider key is derived from the industry id so it does not clash with the
                // row id, so two industries with the same id would produce duplicate ids.
                add(
                    DividerItemBindingModel()
                            .setKey("div-${industry.id}")
                )
            }
        }
    }

}

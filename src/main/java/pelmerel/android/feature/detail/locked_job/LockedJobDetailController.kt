/*
 * Builds the Epoxy list for a locked job's detail screen from an Offer. It adds a wage section,
 * the shifts, a titled location block, a divider, a titled description and a footer space, in that
 * order. The description text comes from the LockedJobCategoryData entry whose jobCategory matches
 * the offer. When no entry matches, nothing is added.
 */
package pelmerel.android.feature.detail.locked_job

import android.content.Context
import pelmerel.android.feature.detail.DetailDescriptionTextSimpleBindingModel
import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.feature.detail.DetailSectionTitleBindingModel
import pelmerel.android.feature.detail.epoxy.addShiftsSection
import pelmerel.android.feature.detail.epoxy.addWageSection
import pelmerel.android.model.local.toSelectableShift
import pelmerel.android.model.service.Offer
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.OfferCardLocationBindingModel
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class LockedJobDetailController(override val context: Context) : ContextAwareTypedEpoxyController<Offer>(context) {
    override fun buildModels(offer: Offer) {
        // Resolved before any model is added, so an unsupported category returns early and leaves
        // an empty list instead of a partial screen.
        val lockedJobCategoryData = LockedJobCategoryData.values().firstOrNull { it.jobCategory == offer.jobCategory } ?: return

        addWageSection(offer)
        addShiftsSection(offer.shifts.map { it.toSelectableShift() })

        add(
            DetailSectionTitleBindingModel().apply {
                id("location-title")
                titleRes(DetailResourceIds.detail_section_location_title)
            }
        )

        add(
            OfferCardLocationBindingModel().apply {
                // The key includes the offer id, so each offer gets its own location model id.
                key("offer-${offer.id}-location")
                // The city is null when the offer has no location.
                city(offer.location?.city)
            }
        )

        add(
            DividerItemBindingModel().apply {
                setKey("location-divider")
            }
        )

        add(
            DetailSectionTitleBindingModel().apply {
                id("description-title")
                titleRes(DetailResourceIds.title_job_description)
            }
        )

        add(
            DetailDescriptionTextSimpleBindingModel().apply {
                setId("description-text")
                setLabelRes(lockedJobCategoryData.descriptionRes)
            }
        )

        add(
            SpaceDividerBindingModel().apply {
                // Every model in this build has its own fixed or offer-based id. A new model needs
                // a new distinct id.
                setKey("space")
                setHeightRes(DetailDimens.footer_space_height)
            }
        )
    }

}

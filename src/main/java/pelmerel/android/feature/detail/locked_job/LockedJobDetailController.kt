package pelmerel.android.feature.detail.locked_job

import android.content.Context
import pelmerel.android.feature.detail.DetailDescriptionTextSimpleBindingModel_
import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.feature.detail.DetailSectionTitleBindingModel_
import pelmerel.android.feature.detail.epoxy.addShiftsSection
import pelmerel.android.feature.detail.epoxy.addWageSection
import pelmerel.android.model.local.toSelectableShift
import pelmerel.android.model.service.Offer
import pelmerel.android.view.DividerItemBindingModel_
import pelmerel.android.view.OfferCardLocationBindingModel_
import pelmerel.android.view.SpaceDividerBindingModel_
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class LockedJobDetailController(override val context: Context) : ContextAwareTypedEpoxyController<Offer>(context) {
    override fun buildModels(offer: Offer) {
        // An offer whose jobCategory has no LockedJobCategoryData entry builds no models at all,
        // not even the wage and shift sections.
        val lockedJobCategoryData = LockedJobCategoryData.values().firstOrNull { it.jobCategory == offer.jobCategory } ?: return

        addWageSection(offer)
        addShiftsSection(offer.shifts.map { it.toSelectableShift() })

        add(
            DetailSectionTitleBindingModel_().apply {
                key("location-title")
                titleRes(DetailResourceIds.detail_section_location_title)
            }
        )

        add(
            OfferCardLocationBindingModel_().apply {
                // This is the only key built from data. The other keys are fixed strings, since
                // each of those rows appears once per build.
                key("offer-${offer.id}-location")
                // This is null when the offer has no location.
                city(offer.location?.city)
            }
        )

        add(
            DividerItemBindingModel_().apply {
                key("location-divider")
            }
        )

        add(
            DetailSectionTitleBindingModel_().apply {
                key("description-title")
                titleRes(DetailResourceIds.title_job_description)
            }
        )

        add(
            DetailDescriptionTextSimpleBindingModel_().apply {
                key("description-text")
                labelRes(lockedJobCategoryData.descriptionRes)
            }
        )

        add(
            SpaceDividerBindingModel_().apply {
                key("space")
                heightRes(DetailDimens.footer_space_height)
            }
        )
    }

}

/*
 * Builds the Epoxy list for a locked cashier job from an Offer. buildModels always adds the wage
 * section first and then branches on the job category. CASHIER_EDEKA offers get shifts, location
 * and a category description. Every other category gets a fixed carousel of two requirement texts
 * that does not depend on the offer. The Edeka branch looks up its description in
 * LockedJobCategoryData; when no entry matches, nothing follows the wage section.
 */
package pelmerel.android.feature.detail.locked_job.cashier

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.CarouselModel_
import pelmerel.android.feature.detail.DetailDescriptionTextSimpleBindingModel
import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.DetailResourceIds2
import pelmerel.android.feature.detail.DetailSectionTitleBindingModel
import pelmerel.android.feature.detail.LockedJobDetailsTextBindingModel
import pelmerel.android.feature.detail.epoxy.addShiftsSection
import pelmerel.android.feature.detail.epoxy.addWageSection
import pelmerel.android.feature.detail.locked_job.LockedJobCategoryData
import pelmerel.android.model.local.toSelectableShift
import pelmerel.android.model.service.JobCategory
import pelmerel.android.model.service.Offer
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.OfferCardLocationBindingModel
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedSectionHeaderModel

/**
 * The context supplies the strings for the requirement texts and the carousel's layout manager.
 */
class LockedJobDetailCashierController(
    override val context: Context,
) : ContextAwareTypedEpoxyController<Offer>(context) {

    //region Screen
    private fun buildCashierEdekaScreen(offer: Offer) {
        // The early return comes before any section is added, so the shifts are skipped too when
        // the category has no entry.
        val categoryData = LockedJobCategoryData.values().find { it.jobCategory == offer.jobCategory }
            ?: return

        addShiftsSection(
            shifts = offer.shifts.map { shift -> shift.toSelectableShift() }
        )

        add(
            DetailSectionTitleBindingModel().apply {
                id("location-title")
                titleRes(DetailResourceIds2.locationTitle)
            }
        )

        add(
            OfferCardLocationBindingModel().apply {
                // The key includes the offer id, so a different offer produces a different
                // location model.
                key("offer-${offer.id}-location")
                    .city(offer.location?.city)
            }
        )

        add(
            DividerItemBindingModel().apply {
                id("location-divider")
            }
        )

        add(
            DetailSectionTitleBindingModel().apply {
                id("description-title")
                titleRes(DetailResourceIds2.descriptionTitle)
            }
        )

        add(
            DetailDescriptionTextSimpleBindingModel().apply {
                id("description-text")
                // The text comes from the matched enum entry; for example, CASHIER_EDEKA resolves
                // to cashierEdekaDescription.
                setLabelRes(categoryData.descriptionRes)
            }
        )

        add(
            SpaceDividerBindingModel().apply {
                id("space")
                setHeightRes(DetailDimens.spaceHeight)
            }
        )
    }

    private fun buildCashierScreen() {
        val bodyTexts = listOf(
            context.getString(DetailResourceIds2.firstRequirement),
            context.getString(DetailResourceIds2.secondRequirement)
        )
        // The index goes into the id, giving locked-job-body-text0 and locked-job-body-text1. Each
        // requirement string is formatted into the requirementItem template.
        val bodyItems = bodyTexts.mapIndexed { index, text ->
            LockedJobDetailsTextBindingModel()
                .setIdKey("locked-job-body-text$index")
                .setText(context.getString(DetailResourceIds2.requirementItem, text))
        }
        val carousel = CarouselModel_().apply {
            // A LinearLayoutManager is set on every bind. The qualified this is needed because
            // inside apply, this refers to the carousel model.
            onBind { _, view, _ ->
                view.layoutManager = LinearLayoutManager(this@LockedJobDetailCashierController.context)
            }
        }
            .id("blocked-jobs-carousel")
            .hasFixedSize(true)
            .models(bodyItems)

        add(
            OfferFeedSectionHeaderModel(
                id = "locked-jobs-section",
                carousel = carousel,
                sectionTitle = context.getString(DetailResourceIds2.requirementTitle),
            )
        )
    }
    //endregion

    override fun buildModels(offer: Offer) {
        addWageSection(offer)

        // Every category other than CASHIER_EDEKA falls through to the generic requirement
        // carousel, which ignores the offer's contents.
        when (offer.jobCategory) {
            JobCategory.CASHIER_EDEKA -> buildCashierEdekaScreen(offer)
            else -> buildCashierScreen()
        }
    }

}

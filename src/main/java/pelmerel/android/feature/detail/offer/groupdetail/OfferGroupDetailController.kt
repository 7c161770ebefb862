package pelmerel.android.feature.detail.offer.groupdetail

import android.content.Context
import io.reactivex.subjects.b
import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.DetailLocationTextBindingModel_
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.feature.detail.DetailSectionTitleBindingModel_
import pelmerel.android.feature.detail.GroupDetailLocationNameBindingModel_
import pelmerel.android.feature.detail.epoxy.addDescriptionSectionDefaults
import pelmerel.android.feature.detail.epoxy.addInstructionsCardDefaults
import pelmerel.android.view.DividerItemBindingModel_
import pelmerel.android.view.PrimaryButtonBindingModel_
import pelmerel.android.view.SpaceDividerBindingModel_
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

internal class OfferGroupDetailController(override val context: Context) :
    ContextAwareTypedEpoxyController<OfferGroupDetailViewState>(context) {

    /**
     * Click events leave the controller only through this subject. The continue button below emits
     * Navigate.
     */
    internal val eventSubject: b<OfferGroupDetailViewEvent> = b.e()

    override fun buildModels(state: OfferGroupDetailViewState?) {
        // If state, offerGroup or bulkApplicationDetails is null, no models are added and the list
        // renders empty.
        state?.offerGroup?.apply {

            bulkApplicationDetails?.apply {

                // region description section
                addDescriptionSectionDefaults(
                    description = description
                )
                // endregion

                // region instructions section
                addInstructionsCardDefaults(
                    instructions = instructions
                )
                // endregion

                // region ## Location

                DetailSectionTitleBindingModel_()
                    .id("location-title")
                    .titleRes(DetailResourceIds.locations_heading)
                    .addTo(this@OfferGroupDetailController)

                // Copied into a local so the null check below can smart-cast it. A property read
                // would not be smart-cast across the branch.
                val location = location
                // With no single location, the multiple-locations label is shown instead of city
                // and district.
                if (location == null) {
                    // The two branches use distinct ids so the list diffs them as different models
                    // when the location changes.
                    GroupDetailLocationNameBindingModel_()
                        .id("location-title-multiple")
                        .subtitle(context.getString(DetailResourceIds.multiple_locations))
                        .addTo(this@OfferGroupDetailController)
                } else {
                    GroupDetailLocationNameBindingModel_()
                        .id("location-title-single")
                        .subtitle(location.city)
                        .title(location.district)
                        .addTo(this@OfferGroupDetailController)
                }

                // The spacing, divider and explanatory text follow both branches, so the location
                // block always ends the same way.
                SpaceDividerBindingModel_()
                    .id("location-name-divider-space")
                    .heightRes(DetailDimens.divider_space_height)
                    .addTo(this@OfferGroupDetailController)

                DividerItemBindingModel_()
                    .id("location-divider")
                    .addTo(this@OfferGroupDetailController)

                DetailLocationTextBindingModel_()
                    .id("location-text")
                    .title(context.getString(DetailResourceIds.multiple_locations_text))
                    .addTo(this@OfferGroupDetailController)

                // region ## Bottom nav button

                PrimaryButtonBindingModel_()
                    .id("group-detail-continue-button")
                    .textRes(DetailResourceIds.offer_button)
                    .clickListener { _ ->
                        eventSubject.onNext(OfferGroupDetailViewEvent.Navigate)
                    }
                    .addTo(this@OfferGroupDetailController)
            }
            // endregion
        }
    }
}

/*
 * Builds the Epoxy rows of the offer group detail screen from OfferGroupDetailViewState and
 * reports the continue button click through a PublishSubject. buildModels adds rows only when the
 * state, its offerGroup and bulkApplicationDetails are all non-null. The rows come in a fixed
 * order: description, instructions, location heading, location name, spacer, divider, location
 * text and continue button.
 */
package pelmerel.android.feature.detail.offer.groupdetail

import android.content.Context
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.DetailLocationTextBindingModel
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.feature.detail.DetailSectionTitleBindingModel
import pelmerel.android.feature.detail.GroupDetailLocationNameBindingModel
import pelmerel.android.feature.detail.epoxy.addDescriptionSection
import pelmerel.android.feature.detail.epoxy.addInstructionsCard
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.PrimaryButtonBindingModel
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class OfferGroupDetailController(override val context: Context) :
    ContextAwareTypedEpoxyController<OfferGroupDetailViewState>(context) {

    /**
     * A PublishSubject does not replay, so a Navigate sent before anything subscribes is lost and
     * never delivered later.
     */
    internal val eventSubject: PublishSubject<OfferGroupDetailEvent> = PublishSubject.create()

    override fun buildModels(state: OfferGroupDetailViewState?) {
        // A null state or null offerGroup ends the build with no models, which leaves the list
        // empty.
        state?.offerGroup?.apply {

            // With nested apply blocks, bare names such as description, instructions and location
            // resolve against the innermost receiver that has them.
            bulkApplicationDetails?.apply {

                // region description section
                addDescriptionSection(
                    description = description
                )
                // endregion

                // region instructions section
                addInstructionsCard(
                    label = instructions
                )
                // endregion

                // region ## Location

                DetailSectionTitleBindingModel()
                    .id("location-title")
                    .titleRes(DetailResourceIds.locations_heading)
                    .addTo(this@OfferGroupDetailController)

                // Copying location into a local val lets the null check smart-cast it, so city and
                // district can be read below.
                val location = location
                // A null location shows the multiple-locations string as the subtitle with no
                // title, and a present one shows city as the subtitle and district as the title.
                // Each case uses its own id.
                if (location == null) {
                    GroupDetailLocationNameBindingModel()
                        .setId("location-title-multiple")
                        .setSubtitle(context.getString(DetailResourceIds.multiple_locations))
                        .addTo(this@OfferGroupDetailController)
                } else {
                    GroupDetailLocationNameBindingModel()
                        .setId("location-title-single")
                        .setSubtitle(location.city)
                        .setTitle(location.district)
                        .addTo(this@OfferGroupDetailController)
                }

                // The ids and keys here are fixed strings, so each can appear only once in a
                // single build.
                SpaceDividerBindingModel()
                    .setKey("location-name-divider-space")
                    .setHeightRes(DetailDimens.divider_space_height)
                    .addTo(this@OfferGroupDetailController)

                DividerItemBindingModel()
                    .setKey("location-divider")
                    .addTo(this@OfferGroupDetailController)

                // This row is added whether one location or several is shown.
                DetailLocationTextBindingModel()
                    .setId("location-text")
                    .setTitle(context.getString(DetailResourceIds.multiple_locations_text))
                    .addTo(this@OfferGroupDetailController)

                // region ## Bottom nav button

                PrimaryButtonBindingModel()
                    .id("group-detail-continue-button")
                    .textRes(DetailResourceIds.offer_button)
                    .clickListener { _ ->
                        eventSubject.onNext(OfferGroupDetailEvent.Navigate)
                    }
                    .addTo(this@OfferGroupDetailController)
            }
            // endregion
        }
    }
}

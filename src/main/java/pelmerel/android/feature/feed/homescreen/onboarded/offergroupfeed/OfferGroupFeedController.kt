/*
 * Builds the Epoxy models for a date-grouped offer feed from a GroupFeedViewState. buildModels
 * stores the state, then for each sticky header adds a date header model followed by one composite
 * card per offer in that group. Each card combines a header model and two location models, whose
 * kinds swap depending on whether the state supports bulk apply. Clicks and visibility changes go
 * back through EventCallback as GroupFeedAction values.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.feed.DateHeaderBindingModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.PoolOfferCardLocationBindingModel
import pelmerel.android.feature.feed.PoolOfferHeaderModel
import pelmerel.android.feature.feed.epoxy.createOfferGroupCard
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.stickyheader.StickyHeaderInfoUI
import pelmerel.android.feature.feed.homescreen.onboarded.offergroupfeed.uimodel.OfferInfoUI
import pelmerel.android.feature.feed.homescreen.onboarded.toUiOfferFromGroup
import pelmerel.android.view.OfferCardLocationBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedShiftsListModel
import pelmerel.android.view.textutils.underlineText

class OfferGroupFeedController(
    context: Context,
    private val eventCallback: EventCallback
) : ContextAwareTypedEpoxyController<GroupFeedViewState>(context) {

    /**
     * Set at the start of each buildModels call; card builders and click lambdas read it, so they
     * see whichever state was stored last and must not run before the first build.
     */
    private lateinit var groupFeedViewState: GroupFeedViewState

    private fun addOfferCard(offer: OfferInfoUI, headerInfo: StickyHeaderInfoUI, isSelected: Boolean) {
        val hourly = MoneyFormatter.formatMoney(offer.earningHourly)
        // A null total is formatted from an empty string rather than skipped.
        val total = MoneyFormatter.formatMoney(offer.earningTotal ?: "")

        // Ids combine offer id and header date, so the same offer under two dates gets distinct
        // models.
        val cardHeaderModel = PoolOfferHeaderModel()
            .setId("offer-${offer.offerId}-${headerInfo.date}-feed-card-header")
            .setSelectionIconVisibility(if (groupFeedViewState.supportsBulkApply) View.VISIBLE else View.GONE)
            .setTotalPrice(total)
            .setButtonSelectDrawableRes(defineButtonSelectDrawableRes(isSelected))
            .setHourPrice(context.getString(R.string.hourlyPrice, hourly))
            .setBackgroundDrawableRes(R.drawable.feed_offer_card_background)
            .setClickListener { goToSignatureContractEvent(offerInfoUi = offer) }

        // With bulk apply the first slot holds the group card and the second a street-address
        // model that opens maps; without it the first holds a city and district model and the
        // second the group card.
        val cardLocationModel =
            if (groupFeedViewState.supportsBulkApply) {
                createOfferGroupCard(offer) {
                    goToSignatureContractEvent(offerInfoUi = offer)
                }
            } else {
                OfferCardLocationBindingModel()
                    .setKey("offer-${offer.offerId}-${headerInfo.date}-feed-card-location")
                    .setCity(offer.location?.city)
                    .setDistrict(offer.location?.district ?: "")
                    .setClickListener { goToSignatureContractEvent(offerInfoUi = offer) }
            }
        val cardLocationModelLegacy =
            if (groupFeedViewState.supportsBulkApply) {
                // Shows just the city when the district is null or empty, e.g. "CityA", otherwise
                // "CityA - DistrictB"; a null location renders as the text null.
                val cityAndDistrict = if (offer.location?.district.isNullOrEmpty()) {
                    "${offer.location?.city}"
                } else {
                    "${offer.location?.city} - ${offer.location?.district}"
                }

                PoolOfferCardLocationBindingModel()
                    .setId("offer-${offer.offerId}-${headerInfo.date}-feed-card-location")
                    .setCity(cityAndDistrict)
                    .setLocation(underlineText("${offer.location?.street} ${offer.location?.streetNumber}"))
                    .setClickListener {
                        goToGoogleMaps(offerInfoUi = offer)
                    }
            } else {
                createOfferGroupCard(offer) {
                    goToSignatureContractEvent(offerInfoUi = offer)
                }
            }

        // Reports the offer as visible only when the list model passes the value 2; any other
        // value is ignored.
        val shiftVisibilityCallback: (Int) -> Unit = { visibility ->
            if (visibility == 2) {
                eventCallback.onEvent(
                    GroupFeedAction.OfferVisible(
                        uiOffer = offer.toUiOfferFromGroup()
                    )
                )
            }
        }
        // The composite model wraps the header, both location models and the callback under one id
        // built from offer id and date.
        add(
            OfferFeedShiftsListModel(
                "offer-${offer.offerId}-${headerInfo.date}-offer-card-model-group",
                cardHeaderModel,
                cardLocationModel,
                cardLocationModelLegacy,
                shiftVisibilityCallback
            )
        )
    }

    @DrawableRes
    private fun defineButtonSelectDrawableRes(isSelected: Boolean): Int =
        if (isSelected) {
            R.drawable.feed_button_selected
        } else {
            R.drawable.feed_button_unselected
        }

    /**
     * Sends nothing when the offer has no location.
     */
    private fun goToGoogleMaps(offerInfoUi: OfferInfoUI) {
        offerInfoUi.location?.let {
            eventCallback.onEvent(GroupFeedAction.OpenMapsClicked(location = it))
        }
    }

    /**
     * Bulk-apply feeds send the whole offer; otherwise only the offer id is sent, with a null
     * second argument.
     */
    private fun goToSignatureContractEvent(offerInfoUi: OfferInfoUI) {
        if (groupFeedViewState.supportsBulkApply) {
            eventCallback.onEvent(GroupFeedAction.OfferClicked(offerInfoUi))
        } else {
            eventCallback.onEvent(GroupFeedAction.NormalOfferClicked(offerInfoUi.offerId, null))
        }
    }

    override fun buildModels(groupFeedViewState: GroupFeedViewState) {
        this.groupFeedViewState = groupFeedViewState

        // A null screenData or sticky header list builds no models; a null offers list still adds
        // its date header.
        groupFeedViewState.screenData?.stickyHeaderList?.forEach { (headerInfo, offersList) ->
            val dateHeaderModel = DateHeaderBindingModel()
            dateHeaderModel.id("${headerInfo.date}-date-card-header")
            dateHeaderModel.setDescription(headerInfo.dateHeaderLabel)
            dateHeaderModel.setText(headerInfo.dayHeaderLabel)
            add(dateHeaderModel)
            offersList?.forEach { offer ->
                addOfferCard(
                    offer = offer,
                    headerInfo = headerInfo,
                    isSelected = groupFeedViewState.isOfferSelected(offer = offer)
                )
            }
        }
    }

    interface EventCallback {

        fun onEvent(action: GroupFeedAction)
    }
}

/*
 * Turns an OfferDetailContent into Epoxy models for the offer detail screen, and reports every
 * user action to the EventCallback as an OfferDetailEvent. buildModels branches on contentState:
 * OFFER_DETAIL builds the full detail list, NOT_AVAILABLE builds a single placeholder view, and
 * null builds nothing. The top of the detail list depends on the job type and on multi-shift
 * apply. After it come the labels, comment, description and instruction sections, then a spacer
 * and a decline button. A shared scroll listener and a label ID counter live on the controller and
 * persist across rebuilds.
 */
package pelmerel.android.feature.detail.offer.detail

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.feature.detail.DetailColors
import pelmerel.android.feature.detail.DetailDimens
import pelmerel.android.feature.detail.DetailNotificationCardModel
import pelmerel.android.feature.detail.DetailResourceIds
import pelmerel.android.feature.detail.DetailSectionTitleBindingModel
import pelmerel.android.feature.detail.FeedbackLabelItemModel
import pelmerel.android.feature.detail.JobStatusColors
import pelmerel.android.feature.detail.OfferDetailNotAvailableViewBindingModel
import pelmerel.android.feature.detail.ShiftsLocationLayoutBindingModel
import pelmerel.android.feature.detail.epoxy.addDescriptionComment
import pelmerel.android.feature.detail.epoxy.addDescriptionSection
import pelmerel.android.feature.detail.epoxy.addInstructionsCard
import pelmerel.android.feature.detail.epoxy.addLongTermTenderShifts
import pelmerel.android.feature.detail.epoxy.addShiftsSection
import pelmerel.android.feature.detail.epoxy.addSimilarShiftsCarousel
import pelmerel.android.feature.detail.epoxy.addWageSection
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Offer
import pelmerel.android.view.SecondaryButtonRoundedModel
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.jobdetail.ShiftCarouselModel
import pelmerel.android.view.recyclerview.epoxyitems.jobdetail.LabelCarouselItem

class OfferDetailController(
    override val context: Context,
    private val eventCallback: EventCallback
) : ContextAwareTypedEpoxyController<OfferDetailContent?>(context) {

    companion object {
        /**
         * Spacing in dp between label carousel items, passed as the item-spacing argument of
         * Carousel.Padding.dp.
         */
        const val SHIFT_CAROUSEL_ITEM_SPACING = 6

        /**
         * Used for both the left and right padding of the label carousel.
         */
        const val LABELS_CAROUSEL_HORIZONTAL_HORIZONTAL_PADDING = 0
        const val LABELS_CAROUSEL_HORIZONTAL_TOP_PADDING = 0
        /**
         * Bottom padding in dp below the label carousel, separating it from the next section.
         */
        const val LABELS_CAROUSEL_HORIZONTAL_BOTTOM_PADDING = 16
    }

    interface EventCallback {
        fun onEvent(event: OfferDetailEvent)
    }

    /**
     * Supplies label model IDs and is only ever incremented. Each rebuild therefore gives labels
     * new IDs: three labels get 1 to 3 on the first build and 4 to 6 on the next.
     */
    private var labelIdGenerator: AtomicInteger = AtomicInteger(0)

    /**
     * A single instance, so the bind and unbind hooks add and remove the same object. Every
     * scroll-state change sends FeedbackCarouselScrolled, so one swipe (dragging, settling, idle)
     * can send several events.
     */
    private val feedbackCarouselScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            eventCallback.onEvent(OfferDetailEvent.FeedbackCarouselScrolled)
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun buildModels(offerDetailContent: OfferDetailContent?) {
        // A null content and a null contentState both reach the null branch, which adds no models
        // and leaves the list empty.
        when (offerDetailContent?.contentState) {
            ContentState.OFFER_DETAIL -> addOfferDetail(offerDetailContent)
            ContentState.NOT_AVAILABLE -> addOfferNotAvailable()
            null -> {}
        }
    }

    private fun addOfferDetail(content: OfferDetailContent?) {
        val offer = content?.offer

        // Long-term tender offers get a status card and their raw shift list instead of the
        // location, wage and shift sections below.
        if (offer?.jobType == JobType.LONG_TERM_TENDER) {
            add(
                DetailNotificationCardModel()
                    .stringId("offer-status-card")
                    .buttonTextRes(DetailResourceIds.offerStatusCardButton)
                    .titleRes(JobStatusColors.statusTitle)
                    .iconRes(DetailResourceIds.offerStatusCardIcon)
                    .messageRes(DetailResourceIds.offerStatusCardMessage)
            )

            addLongTermTenderShifts(offer?.shifts)
        } else {
            addShiftsLocationLayout(offer)
            addWageSection(offer)

            // With multi-shift apply, the carousel shows the main shift beside the similar shifts.
            // Taps on a shift and on the action are forwarded as OnShiftTapped and
            // SimilarShiftsActionClicked. Otherwise the plain selectable shift list is shown.
            if (content?.hasMultiShiftApply == true) {
                addSimilarShiftsCarousel(
                    content.multiApplyMainShift,
                    content.multiApplySimilarShifts,
                    { shift -> eventCallback.onEvent(OfferDetailEvent.OnShiftTapped(shift)) },
                    { eventCallback.onEvent(OfferDetailEvent.SimilarShiftsActionClicked) }
                )
            } else {
                addShiftsSection(content?.selectableShifts?.toList())
            }
        }

        addLabelsTag(content)
        // The talent comment is taken only from the offer's first shift; an offer without shifts
        // passes null.
        addDescriptionComment(offer?.shifts?.firstOrNull()?.talentComment)
        addDescriptionSection(offer?.description)
        addInstructionsCard(offer?.instructions)
        // The spacer and the decline button are added last in both branches, so the decline button
        // ends the list.
        add(
            SpaceDividerBindingModel()
                .setKey("empty-space")
                .setHeightRes(DetailDimens.emptySpace)
        )
        add(
            SecondaryButtonRoundedModel().setKey("decline-button")
                .setTextRes(DetailResourceIds.declineButton)
                .setClickListener { eventCallback.onEvent(OfferDetailEvent.DeclineClicked) }
        )
    }

    /**
     * Shown in place of all detail sections. Its back and show-offers buttons send BackClicked and
     * ShowOffersClicked.
     */
    private fun addOfferNotAvailable() {
        add(
            OfferDetailNotAvailableViewBindingModel()
                .id("detail-offer-gone-ui").apply {
                    iconRes(DetailColors.offerGoneIcon)
                    titleRes(DetailResourceIds.offerGoneTitle)
                    messageRes(DetailResourceIds.offerGoneMessage)
                    buttonTextRes(DetailResourceIds.offerGoneButton)
                    backClickListener { eventCallback.onEvent(OfferDetailEvent.BackClicked) }
                    showOffersClickListener { eventCallback.onEvent(OfferDetailEvent.ShowOffersClicked) }
                }
        )
    }

    /**
     * Adds nothing unless shouldShowFeedbackCarousel is true. FeedbackCarouselShown is sent while
     * models are being built, so it fires on every rebuild that includes the carousel, not once
     * per screen.
     */
    private fun addLabelsTag(content: OfferDetailContent?) {
        content?.takeIf { it.shouldShowFeedbackCarousel }?.let {
            eventCallback.onEvent(OfferDetailEvent.FeedbackCarouselShown)

            add(
                SpaceDividerBindingModel()
                    .setKey("labels-title-space")
                    .setHeightRes(DetailDimens.labelsTitleSpace)
            )

            add(
                DetailSectionTitleBindingModel().id("labels-carousel-title")
                    .titleRes(DetailResourceIds.labelsCarouselTitle)
            )

            // The scroll listener is attached on bind and removed on unbind, so it is registered
            // only while a carousel view is showing this model. Each feedback label becomes an
            // item with the next counter ID, its icon and its text.
            add(
                ShiftCarouselModel()
                    .setOnBoundListener { _, view: LabelCarouselItem, _ ->
                        view.addOnScrollListener(feedbackCarouselScrollListener)
                    }
                    .setOnUnboundListener { _, view: LabelCarouselItem ->
                        view.removeOnScrollListener(feedbackCarouselScrollListener)
                    }
                    .setId("labels-carousel")
                    .setModels(it.feedbackLabels.map { label ->
                        FeedbackLabelItemModel()
                            .withIds(labelIdGenerator.addAndGet(1))
                            .setIconRes(label.iconResource)
                            .setText(label.text)
                    })
                    .setPadding(
                        Carousel.Padding.dp(
                            LABELS_CAROUSEL_HORIZONTAL_HORIZONTAL_PADDING,
                            LABELS_CAROUSEL_HORIZONTAL_TOP_PADDING,
                            LABELS_CAROUSEL_HORIZONTAL_HORIZONTAL_PADDING,
                            LABELS_CAROUSEL_HORIZONTAL_BOTTOM_PADDING,
                            SHIFT_CAROUSEL_ITEM_SPACING
                        )
                    )
            )
        }
    }

    /**
     * Without a location, neither text is set and tapping open-location sends nothing. With one,
     * the district line uses empty text for a missing part, e.g. district null and city "City"
     * gives ", City".
     */
    private fun addShiftsLocationLayout(offer: Offer?) {
        add(
            ShiftsLocationLayoutBindingModel()
                .id("shifts-location-layout")
                .also { view ->
                    offer?.location?.let { location ->
                        view.setDistrictAndCityString(
                            "${location.district ?: ""}, ${location.city ?: ""}"
                        )
                        // Builds the search string in street, number, postal code, city order,
                        // e.g. "Main", "5", "1000", "City" gives "Main 5, 1000, City".
                        view.setLocationSearchString(
                            "${location.street} ${location.streetNumber}, ${location.postalCode}, ${location.city}"
                        )
                    }
                }
                .setOpenLocationListener { _ ->
                    offer?.location?.let { location ->
                        eventCallback.onEvent(OfferDetailEvent.OpenMapsClicked(location))
                    }
                }
        )
    }
}

/*
 * Builds the Epoxy model list for the mandatory-pool job feed from MandatoryPoolJobFeedViewState
 * and reports clicks and impressions through EventCallback. buildModels picks one of three
 * layouts: the empty state, the no-filter-results state, or the pool feed. The pool feed is an
 * info item followed by pool group cards, locked-jobs carousels and an optional load-more row. The
 * two ...Showed flags live on the controller and persist across rebuilds, so each impression event
 * is sent at most once for the controller's lifetime.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.mandatorypool

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.commons.background.resolveCategory
import pelmerel.android.feature.feed.AdditionalJobCardHeaderModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.HomeJobFeedEmptyFilterResultsModel
import pelmerel.android.feature.feed.HomeJobFeedEmptyModel
import pelmerel.android.feature.feed.MandatoryPoolFeedGroupItemBindingModel
import pelmerel.android.feature.feed.MandatoryPoolFeedInfoItemBindingModel
import pelmerel.android.feature.feed.epoxy.createOfferCard
import pelmerel.android.feature.feed.homescreen.onboarded.toUiOffer
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedItemData
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.categoryLabelRes
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobCategory
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.offer.OfferGroup
import pelmerel.android.view.LoadingModel
import pelmerel.android.view.OfferCardLocationBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedInfoHeaderModel
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedShiftsVisibilityModel

internal class MandatoryPoolJobFeedController(
    context: Context,
    private val eventCallback: EventCallback,
) : ContextAwareTypedEpoxyController<MandatoryPoolJobFeedViewState>(context) {

    /**
     * Set when the first LockedJobsDisplayed event is sent and never reset, so later rebuilds and
     * other carousel cards do not resend it.
     */
    private var lockedJobsShowed = false
    /**
     * Separate one-shot guard, so the Edeka event can still fire after the locked-jobs event has
     * already been sent.
     */
    private var edekaJobsShowed = false

    interface EventCallback {
        fun onEvent(event: MandatoryPoolJobFeedEvent)
    }

    /**
     * Turns each locked offer into a card whose header, location and shift rows all send
     * LockedJobClicked. It then puts the cards in a horizontal carousel and adds that carousel
     * inside a section header whose info action sends InfoClicked with this data's type.
     */
    private fun addLockedJobs(lockedJobsData: FeedItemData.LockedJobs) {
        val models = lockedJobsData.lockedJobs.mapIndexed { index, offer ->
            val price = MoneyFormatter.formatMoney(offer.earningHourly)
            // The index prefix keeps model ids distinct even if the same offer id appears twice;
            // for example, index 0 and offer id "a" give "0-a".
            val key = "$index-${offer.id}"

            OfferFeedShiftsVisibilityModel(
                id = key,
                header = AdditionalJobCardHeaderModel()
                    .idFromText("locked-job-$key-card-header")
                    .titleRes(offer.categoryLabelRes())
                    .totalPrice(price)
                    .hourPrice(context.getString(R.string.hourPriceText))
                    .backgroundDrawableRes(R.drawable.feed_card_background)
                    .iconRes(R.drawable.feed_lock_icon)
                    .clickListener { _ ->
                        eventCallback.onEvent(MandatoryPoolJobFeedEvent.LockedJobClicked(offer))
                    },
                location = OfferCardLocationBindingModel()
                    .setKey("locked-job-$key-card-location")
                    .setCity(offer.location?.city)
                    .setDistrict(offer.location?.district)
                    .setClickListener { _ ->
                        eventCallback.onEvent(MandatoryPoolJobFeedEvent.LockedJobClicked(offer))
                    },
                shifts = createOfferCard(offer) {
                    eventCallback.onEvent(MandatoryPoolJobFeedEvent.LockedJobClicked(offer))
                },
                onVisibilityStateChangeCallback = { position ->
                    if (position == 2 && !lockedJobsShowed) {
                        // Only a visibility value of 2 counts, and only the first card to report
                        // it produces this event, carrying that offer converted with toUiOffer.
                        eventCallback.onEvent(MandatoryPoolJobFeedEvent.LockedJobsDisplayed(offer.toUiOffer()))
                        lockedJobsShowed = true
                    }

                    // Reported only once per controller, for the first displayed Edeka cashier job
                    if (offer.jobCategory == JobCategory.CASHIER_EDEKA && position == 2 && !edekaJobsShowed) {
                        eventCallback.onEvent(MandatoryPoolJobFeedEvent.EdekaJobsDisplayed)
                        edekaJobsShowed = true
                    }
                }
            )
        }

        // Padding and item spacing come from dimension resources. The carousel becomes the body of
        // the header model, and only the header model is added to the controller.
        CarouselModel_()
            .id("blocked-jobs-carousel")
            .models(models)
            .padding(Carousel.Padding.resource(R.dimen.carousel_padding, R.dimen.carousel_item_space))
            .let {
                OfferFeedInfoHeaderModel(
                    id = "locked-jobs-section",
                    carousel = it,
                    sectionTitle = context.getString(R.string.unlockNewJobsText),
                    infoAction = {
                        eventCallback.onEvent(MandatoryPoolJobFeedEvent.InfoClicked(lockedJobsData.type))
                    }
                )
            }.also(::add)
    }


    /**
     * Adds one card per offer group and sends PoolGroupClicked with the group id, name and bulk
     * application details when tapped.
     */
    private fun addMandatoryPoolCard(group: OfferGroup) {
        MandatoryPoolFeedGroupItemBindingModel().apply {
            id(group.groupId)
            setText(group.displayName)
            setIconRes(resolveCategory(OfferSection.MANDATORY_POOL))
            // totalOffers is passed twice: once to pick the plural form and once as the format
            // argument.
            setTitleText(
                context.resources.getQuantityString(
                    R.plurals.offersCount,
                    group.totalOffers,
                    group.totalOffers
                )
            )
            setSubtitleText(group.getPoolGroupPriceInfo())
            setOnClickListener {
                eventCallback.onEvent(
                    MandatoryPoolJobFeedEvent.PoolGroupClicked(
                        groupId = group.groupId,
                        groupName = group.displayName,
                        applicationDetails = group.bulkApplicationDetails
                    )
                )
            }
        }.also { add(it) }
    }

    /**
     * A range is shown when the offer count is not exactly one and min and max differ. For
     * example, 3 offers earning 12 and 15 give the range text with both formatted values, while 1
     * offer, or equal min and max, give just the formatted minimum.
     */
    private fun OfferGroup.getPoolGroupPriceInfo(): String {
        return when {
            this.totalOffers != 1 && this.minEarning != this.maxEarning -> {
                val minPrice = MoneyFormatter.formatMoney(this.minEarning)
                val maxPrice = MoneyFormatter.formatMoney(this.maxEarning)

                context.getString(R.string.priceRangeText, minPrice, maxPrice)
            }
            else -> MoneyFormatter.formatMoney(this.minEarning)
        }
    }

    private fun showEmptyState() {
        HomeJobFeedEmptyModel().apply {
            setId("mandatory-pool-feed-empty")
            setIconRes(R.drawable.feed_empty_state_icon)
            setTitleRes(R.string.emptyStateTitle)
            setDescriptionRes(R.string.emptyStateDescription)
        }.also { add(it) }
    }

    /**
     * The info item always comes first. Groups follow in state order: offer groups become cards,
     * locked jobs become a carousel, and other item kinds add nothing. A null group list leaves
     * only the info item and the optional loading row.
     */
    private fun showMandatoryPoolGroups(state: MandatoryPoolJobFeedViewState) {
        MandatoryPoolFeedInfoItemBindingModel().apply {
            id("mandatory-pool-info")
            descriptionRes(R.string.mandatoryPoolInfoText)
            setClickListener {
                eventCallback.onEvent(MandatoryPoolJobFeedEvent.MandatoryPoolInfoClicked)
            }
        }.also { add(it) }

        state.mandatoryPoolGroupData?.forEach { poolGroup ->
            when (poolGroup) {
                is FeedItemData.FeedItemOfferGroup -> addMandatoryPoolCard(poolGroup.item)
                is FeedItemData.LockedJobs -> {
                    // Locked jobs are only shown while no filter is active
                    if (state.activeFilter?.hasFilter != true) {
                        // An empty locked list adds nothing, so no section header appears without
                        // cards.
                        poolGroup.lockedJobs.takeIf { it.isNotEmpty() }?.also {
                            addLockedJobs(poolGroup)
                        }
                    }
                }
                else -> {}
            }
        }

        if (state.canLoadMore) {
            // The loading row sends LoadMoreClicked whenever Epoxy binds it, so the next page is
            // requested as the row comes into view rather than on a tap.
            LoadingModel().apply {
                id("mandatory-pool-offers-load-more")
                setBoundListener { _, _, _ ->
                    eventCallback.onEvent(MandatoryPoolJobFeedEvent.LoadMoreClicked)
                }
            }.also { add(it) }
        }
    }

    /**
     * Shown when the active filter matches nothing; its button sends NoFilterItemsClicked.
     */
    private fun showNoFilterItemsState() {
        HomeJobFeedEmptyFilterResultsModel().apply {
            setId("mandatory-pool-feed-no-filter-items")
            setOnButtonClick {
                eventCallback.onEvent(MandatoryPoolJobFeedEvent.NoFilterItemsClicked)
            }
        }.also { add(it) }
    }

    /**
     * A null state builds no models. The empty state takes precedence over the no-filter-results
     * state, and the pool feed is built only when both flags are false.
     */
    override fun buildModels(state: MandatoryPoolJobFeedViewState?) {
        state ?: return

        when {
            state.showEmptyState -> showEmptyState()
            state.showNoFilterItemsState -> showNoFilterItemsState()
            else -> showMandatoryPoolGroups(state)
        }
    }
}

/*
 * Turns a ShortTermJobFeedViewState into Epoxy models for the short-term job feed and sends every
 * click and visibility event through one EventCallback. Each build first adds any recommended-job
 * carousels, then adds exactly one of three things: the empty state, the empty-filter state, or
 * the offer list with an optional locked-job carousel and load-more row. Every card is built the
 * same way: a header, a location row and an offer card are made separately, then wrapped in a
 * shifts model whose visibility callback reports exposure. Two flags kept across rebuilds make
 * some exposure events fire at most once per controller instance.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.feed.shortterm

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import pelmerel.android.common.utils.MoneyFormatter
import pelmerel.android.feature.feed.AdditionalJobCardHeaderModel
import pelmerel.android.feature.feed.HomeJobFeedEmptyFilterResultsModel
import pelmerel.android.feature.feed.HomeJobFeedEmptyModel
import pelmerel.android.feature.feed.OfferCardHeaderModel
import pelmerel.android.feature.feed.R
import pelmerel.android.feature.feed.epoxy.createOfferCard
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.FeedItemData
import pelmerel.android.feature.feed.homescreen.onboarded.feed.common.categoryLabelRes
import pelmerel.android.feature.feed.homescreen.onboarded.toUiOffer
import pelmerel.android.model.service.JobCategory
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Offer
import pelmerel.android.view.LoadingModel
import pelmerel.android.view.OfferCardLocationBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedInfoHeaderModel
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedShiftsListModel
import pelmerel.android.view.recyclerview.epoxyitems.offerfeed.OfferFeedShiftsVisibilityModel

internal class ShortTermJobFeedController(
    context: Context,
    private val eventCallback: EventCallback,
) : ContextAwareTypedEpoxyController<ShortTermJobFeedViewState>(context) {
    /**
     * The only way this controller reports user actions; it makes no decisions about them, it only
     * maps each click or visibility change to a ShortTermFeedAction.
     */
    interface EventCallback {
        fun onEvent(action: ShortTermFeedAction)
    }

    /**
     * Set once an offer in the category checked in addLockedJobs first reaches visibility state 2,
     * and never reset here, so its Empty event is sent at most once for the controller's lifetime,
     * across all rebuilds.
     */
    private var edekaJobsShowed = false
    /**
     * Set once the first locked card reaches visibility state 2, and never reset here, so
     * LockedJobsDisplayed is sent once per controller instance rather than once per card or per
     * rebuild.
     */
    private var lockedJobsShowed = false

    /**
     * A null state adds no models, so the list is rendered empty. Recommended sections are added
     * before the branch, so they appear above whichever state follows. hasNoJobsToShow is checked
     * first and wins if both flags are true.
     */
    override fun buildModels(data: ShortTermJobFeedViewState?) {
        data ?: return

        showRecommendedJobs(data)

        if (data.hasNoJobsToShow) {
            showEmptyState()
        } else if (data.showEmptyFilterResults) {
            showEmptyFilterResultsState()
        } else {
            showShortTermOffers(data)
        }
    }

    /**
     * Regular offers and locked jobs are rendered only when the list holds at least one
     * FeedItemOffer, so a list with only locked items shows no locked carousel. Other item types
     * are skipped here because showRecommendedJobs already handles them.
     */
    private fun showShortTermOffers(data: ShortTermJobFeedViewState) {
        if (data.shortTermJobsData?.filterIsInstance<FeedItemData.FeedItemOffer>()?.isNotEmpty() == true) {
            data.shortTermJobsData?.forEach {
                when (it) {
                    is FeedItemData.FeedItemOffer ->
                        addShortTermOfferCard(it.item)
                    is FeedItemData.LockedJobs -> {
                        // A null activeFilter counts as no filter, because the check is against !=
                        // true. This means locked jobs show whenever no filter is set and the list
                        // is non-empty.
                        if (data.activeFilter?.hasFilter != true && it.lockedJobs.isNotEmpty()) {
                            addLockedJobs(it)
                        }
                    }
                    else -> Unit
                }
            }
        }

        // The load-more row is added whenever canLoadMore is true, even if no offers were rendered
        // above it.
        if (data.canLoadMore) {
            add(
                LoadingModel().apply {
                    id("short-term-offers-load-more")
                    // Retry is sent each time the loading row is bound, so scrolling it into view
                    // is what asks for the next page.
                    boundListener { _, _, _ ->
                        eventCallback.onEvent(ShortTermFeedAction.Retry)
                    }
                },
            )
        }
    }

    private fun addShortTermOfferCard(offer: Offer) {
        val hourPrice = MoneyFormatter.formatMoney(offer.earningHourly)
        // A null total is passed as an empty string rather than skipped, so the header always gets
        // a formatted value.
        val totalPrice = MoneyFormatter.formatMoney(offer.earningTotal ?: "")

        // Tapping the header, the location row or the card body all send the same OfferClicked
        // with the offer's id and jobType. Only the decline button sends a different action.
        val headerModel =
            OfferCardHeaderModel()
                .key("offer-${offer.id}-feed-card-header")
                .declinable(true)
                .title(offer.title)
                .totalPrice(totalPrice)
                .hourPrice(context.getString(R.string.hourly_price_format, hourPrice))
                .backgroundDrawableRes(R.drawable.ic_offer_card_header)
                .clickListener { _ ->
                    eventCallback.onEvent(
                        ShortTermFeedAction.OfferClicked(
                            offer.id,
                            offer.jobType,
                        ),
                    )
                }
                .declineClickListener { _ ->
                    eventCallback.onEvent(
                        ShortTermFeedAction.OfferDeclineClicked(
                            offer.id,
                            offer.jobType,
                        ),
                    )
                }

        val locationModel =
            OfferCardLocationBindingModel()
                .key("offer-${offer.id}feed-card-location")
                .city(offer.location?.city)
                .district(offer.location?.district)
                .clickListener { _ ->
                    eventCallback.onEvent(
                        ShortTermFeedAction.OfferClicked(
                            offer.id,
                            offer.jobType,
                        ),
                    )
                }

        val offerCardModel =
            createOfferCard(offer) {
                eventCallback.onEvent(ShortTermFeedAction.OfferClicked(offer.id, offer.jobType))
            }

        // OfferVisible is sent every time this card reports state 2, with no once-only guard,
        // unlike the locked-job cards.
        add(
            OfferFeedShiftsListModel(offer.id, headerModel, locationModel, offerCardModel) { state ->
                // visibility state 2 marks the card as shown
                if (state == 2) {
                    eventCallback.onEvent(ShortTermFeedAction.OfferVisible(offer.toUiOffer()))
                }
            },
        )
    }

    /**
     * Adds a set of "recommended" jobs to the feed.
     *
     * This function is responsible for displaying the recommended jobs section in the job feed.
     * It iterates through the provided recommendedJobs list, creating offer cards for each job.
     */
    private fun addRecommendedJobs(
        jobsData: FeedItemData.RecommendedJobs,
    ) {
        // Each recommended offer becomes one OfferFeedShiftsVisibilityModel, and the resulting
        // list becomes the carousel's children. The header puts the formatted hourly earning in
        // the totalPrice slot and the per-hour label in the hourPrice slot.
        val offers = jobsData.recommendedJobs.map { offer ->
            val hourPrice = MoneyFormatter.formatMoney(offer.earningHourly)

            val headerModel =
                AdditionalJobCardHeaderModel()
                    .idFromText("recommended-job-${offer.id}-card-header")
                    .title(offer.title)
                    .totalPrice(hourPrice)
                    .hourPrice(context.getString(R.string.per_hour_label))
                    .iconRes(R.drawable.ic_recommended_job)
                    .backgroundDrawableRes(R.color.recommended_job_card_background)
                    .clickListener { _ ->
                        eventCallback.onEvent(
                            ShortTermFeedAction.RecommendedJobClicked(
                                offer.id,
                                offer.jobType,
                            ),
                        )
                    }

            val locationModel =
                OfferCardLocationBindingModel()
                    .key("recommended-job-${offer.id}-card-location")
                    .city(offer.location?.city)
                    .district(offer.location?.district)
                    .clickListener { _ ->
                        eventCallback.onEvent(
                            ShortTermFeedAction.RecommendedJobClicked(
                                offer.id,
                                offer.jobType,
                            ),
                        )
                    }

            val offerCardModel =
                createOfferCard(offer) {
                    eventCallback.onEvent(ShortTermFeedAction.RecommendedJobClicked(offer.id, offer.jobType))
                }

            OfferFeedShiftsVisibilityModel(offer.id, headerModel, locationModel, offerCardModel) { state ->
                // visibility state 2 marks the card as shown
                if (state == 2) {
                    // The offer is converted with JobType.RECOMMENDED_JOB, so its exposure is
                    // reported as recommended regardless of the offer's own jobType.
                    eventCallback.onEvent(ShortTermFeedAction.OfferVisible(offer.toUiOffer(JobType.RECOMMENDED_JOB)))
                }
            }
        }

        // The carousel is wrapped in an info header whose info action sends InfoAction with the
        // section's type, so the receiver can tell the recommended section from the locked one.
        add(
            OfferFeedInfoHeaderModel(
                "recommended-jobs-section",
                CarouselModel_()
                    .apply {
                        id("recommended-jobs-carousel")
                        models(offers)
                        padding(Carousel.Padding.resource(R.dimen.carousel_padding, R.dimen.carousel_item_space))
                    },
                "Recommended for you",
            ) { eventCallback.onEvent(ShortTermFeedAction.InfoAction(jobsData.type)) },
        )
    }

    /**
     * Shows a section with locked jobs in the Short Term Job Feed screen.
     *
     * This function takes the locked jobs data as input and displays its offers in a horizontal carousel format.
     * Each locked job is represented by an individual card, which includes a header, location, and content section.
     * The header contains the category label of the job, its hourly earning and a per-hour label.
     * The location section shows the city and district where the job is located.
     * The content section provides additional details about the job.
     */
    private fun addLockedJobs(lockedJobsData: FeedItemData.LockedJobs) {
        // The key joins the list index and the offer id, for example index 0 and id 42 give
        // "0-42". This keeps the Epoxy ids distinct even if the same offer id appears twice. The
        // header title comes from the offer's category label resource instead of its title.
        val lockedJobModels =
            lockedJobsData.lockedJobs.mapIndexed { index, offer ->
                val total = MoneyFormatter.formatMoney(offer.earningHourly)
                val titleRes = offer.categoryLabelRes()
                val key = "$index-${offer.id}"

                val headerModel =
                    AdditionalJobCardHeaderModel()
                        .idFromText("locked-job-$key-card-header")
                        .titleRes(titleRes)
                        .totalPrice(total)
                        .hourPrice(context.getString(R.string.per_hour_label))
                        .backgroundDrawableRes(R.color.locked_job_card_background)
                        .iconRes(R.drawable.ic_locked_job)
                        .clickListener { _ ->
                            eventCallback.onEvent(
                                ShortTermFeedAction.LockedJobClicked(
                                    offer,
                                ),
                            )
                        }

                val locationModel =
                    OfferCardLocationBindingModel()
                        .key("locked-job-$key-card-location")
                        .city(offer.location?.city)
                        .district(offer.location?.district)
                        .clickListener { _ ->
                            eventCallback.onEvent(
                                ShortTermFeedAction.LockedJobClicked(
                                    offer,
                                ),
                            )
                        }

                val offerCardModel =
                    createOfferCard(offer) {
                        eventCallback.onEvent(ShortTermFeedAction.LockedJobClicked(offer))
                    }

                OfferFeedShiftsVisibilityModel(key, headerModel, locationModel, offerCardModel) { state ->
                    // visibility state 2 marks the card as shown
                    if (state == 2 && !lockedJobsShowed) {
                        eventCallback.onEvent(ShortTermFeedAction.LockedJobsDisplayed(offer.toUiOffer()))
                        lockedJobsShowed = true
                    }

                    // This check is separate from the one above, so one card becoming visible can
                    // send both LockedJobsDisplayed and Empty. Empty is sent at most once, for the
                    // first visible offer in that category.
                    if (offer.jobCategory == JobCategory.CASHIER_EDEKA && state == 2 && !edekaJobsShowed) {
                        eventCallback.onEvent(ShortTermFeedAction.Empty)
                        edekaJobsShowed = true
                    }
                }
            }

        val lockedJobsCarousel =
            CarouselModel_()
                .id("locked-jobs-carousel")
                .models(lockedJobModels)
                .padding(Carousel.Padding.resource(R.dimen.carousel_padding, R.dimen.carousel_item_space))

        val infoSectionTitle = context.getString(R.string.unlock_new_jobs_text)

        // The section title comes from a string resource, and its info action sends InfoAction
        // with the locked-jobs data type.
        add(
            OfferFeedInfoHeaderModel(
                "locked-jobs-section",
                lockedJobsCarousel,
                infoSectionTitle,
            ) { eventCallback.onEvent(ShortTermFeedAction.InfoAction(lockedJobsData.type)) },
        )
    }

    /**
     * Each item for which isUnfilteredNonEmpty returns true gets its own recommended section, so
     * several qualifying items would add several carousels in list order.
     */
    private fun showRecommendedJobs(data: ShortTermJobFeedViewState) {
        data.shortTermJobsData?.forEach { jobsData ->
            if (data.isUnfilteredNonEmpty(jobsData)) {
                // The cast throws if isUnfilteredNonEmpty returns true for an item that is not
                // RecommendedJobs.
                addRecommendedJobs(jobsData as FeedItemData.RecommendedJobs)
            }
        }
    }

    /**
     * This is shown only when the state reports no jobs at all. It carries no click handler, so it
     * sends no events.
     */
    private fun showEmptyState() {
        add(
            HomeJobFeedEmptyModel().apply {
                id("short-term-feed-empty")
                setIconRes(R.drawable.ic_short_term_feed_empty)
                setTitleRes(R.string.short_term_feed_empty_title)
                setDescriptionRes(R.string.short_term_feed_empty_description)
            },
        )
    }

    /**
     * The button sends Dismiss, which lets the receiver respond when an active filter matches
     * nothing.
     */
    private fun showEmptyFilterResultsState() {
        add(
            HomeJobFeedEmptyFilterResultsModel().apply {
                id("short-term-feed-empty-filter-results")
                setOnButtonClick { _ ->
                    eventCallback.onEvent(ShortTermFeedAction.Dismiss)
                }
            },
        )
    }
}

/*
 * Loads decline reasons, shuffles them outside training flows and appends a no-reason entry. A
 * picked reason then becomes a decline call, a comment dialog or a decline without reason.
 * Declines run through MvRx execute, so offerDecline passes through Loading to Success or Fail,
 * and while it is Loading a second decline is blocked. A successful decline is announced on the
 * event bus, and analytics events depend on the origin screen and on whether the flow is a
 * training one.
 */
package pelmerel.android.feature.offerdecline

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import pelmerel.android.analytics.event.base.ScreenEvent
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.jobapplication.FunnelScreen
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.DetailsNotIntFirstClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.DetailsNotIntOtherClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.DetailsNotIntRandomFirstClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.DetailsNotIntRandomOtherClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.FeedOfferNotIntFirstClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.FeedOfferNotIntOtherClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.FeedOfferNotIntRandomFirstClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.FeedOfferNotIntRandomOtherClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.JobDeclineTooltipLocationLaterClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.JobDeclineTooltipLocationSetClick
import pelmerel.android.analytics.event.funnel.jobapplication.offerdecline.JobDeclineTooltipLocationViewed
import pelmerel.android.analytics.event.funnel.training.TrainingScreen
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.navigation.dialog.ComingFromScreen
import pelmerel.android.arch.navigation.dialog.JobDeclineArgs
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.common.eventbus.Event
import pelmerel.android.common.eventbus.EventBus
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.data.provider.declinereason.DeclineReasonStore
import pelmerel.android.model.enums.HomeJobFeedType
import pelmerel.android.model.service.DeclineReason
import pelmerel.android.model.service.DeclineReasonList
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.OfferDeclineInfo

/**
 * ViewModel for the offer decline screen
 */
class OfferDeclineViewModel @AssistedInject constructor(
    @Assisted initialState: OfferDeclineViewState,
    private val offerRepository: OfferRepository,
    private val declineReasonRepository: DeclineReasonStore,
    private val trackingManager: AnalyticsTracker,
    private val rxBus: EventBus,
) : BaseViewModel<OfferDeclineViewState>(initialState) {

    /**
     * Set once at construction and never updated by setState; only offerId and comingFrom are read
     * from it.
     */
    val state: OfferDeclineViewState = initialState

    /**
     * Computed once on first use. For offer screens the Random variant is chosen when
     * isNotTrainingFlow() holds, which is the same test that makes mapDeclinedReasons shuffle the
     * list.
     */
    val trackingEvent: ViewEvent by lazy {
        when (state.comingFrom) {
            ComingFromScreen.OFFER_FEED -> {
                if (isNotTrainingFlow())
                    FunnelScreen.FeedNotInterestedRandomScreen else
                    FunnelScreen.FeedNotInterestedScreen
            }

            ComingFromScreen.OFFER_DETAIL -> {
                if (isNotTrainingFlow())
                    FunnelScreen.OfferDetailsNotIntRandomScreen else
                    FunnelScreen.OfferDetailsNotInterestedScreen
            }

            ComingFromScreen.TRAINING_FEED ->
                TrainingScreen.FeedNotInterested

            ComingFromScreen.TRAINING_DETAIL ->
                TrainingScreen.DetailsNotInterested
        }
    }

    /**
     * Cached, because comingFrom in the snapshot cannot change.
     */
    private val notTrainingFlow: Boolean by lazy { isTrainingFlow().not() }

    /**
     * Must come after the state and notTrainingFlow declarations, because Kotlin initializes in
     * source order and the reason mapping reads both.
     */
    init {
        loadDeclineReasons()
    }

    /**
     * Index 0 gives a First event and any other index an Other event, each in a Random variant
     * when isNotTrainingFlow() holds. For example, an offer-feed tap at index 2 with the flag true
     * gives FeedOfferNotIntRandomOtherClick. Training origins track nothing.
     */
    private fun trackDeclineEvent(index: Int) {
        val isFirst = index == 0
        val event: ScreenEvent? = when (state.comingFrom) {
            ComingFromScreen.OFFER_FEED -> {
                when {
                    !isNotTrainingFlow() && isFirst -> FeedOfferNotIntFirstClick(trackingEvent)
                    !isNotTrainingFlow() && !isFirst -> FeedOfferNotIntOtherClick(trackingEvent)
                    isNotTrainingFlow() && isFirst -> FeedOfferNotIntRandomFirstClick(trackingEvent)
                    else -> FeedOfferNotIntRandomOtherClick(trackingEvent)
                }
            }

            ComingFromScreen.OFFER_DETAIL -> {
                when {
                    !isNotTrainingFlow() && isFirst -> DetailsNotIntFirstClick(trackingEvent)
                    !isNotTrainingFlow() && !isFirst -> DetailsNotIntOtherClick(trackingEvent)
                    isNotTrainingFlow() && isFirst -> DetailsNotIntRandomFirstClick(trackingEvent)
                    else -> DetailsNotIntRandomOtherClick(trackingEvent)
                }
            }

            ComingFromScreen.TRAINING_FEED, ComingFromScreen.TRAINING_DETAIL ->
                null
        }

        event?.let { trackingManager.track(it) }
    }

    /**
     * Declines an offer with the given request.
     */
    fun declineOffer(declineOfferRequest: OfferDeclineInfo) = withState { state1 ->
        if (state1.offerDecline is Loading<*>) return@withState
        // execute reduces with Loading first, so the guard above rejects repeat calls until the
        // request ends; offerId comes from the snapshot and jobType from the current state.
        offerRepository.declineOffer(state.offerId, declineOfferRequest).execute { decline ->
            if (decline is Success<*>) {
                // Only a Success result notifies other screens.
                rxBus.send(Event.OfferDeclinedEvent(state.offerId))
                // Recommended jobs also trigger a refresh of the short-term offer feed.
                if (state1.jobType == JobType.RECOMMENDED_JOB.key) {
                    rxBus.send(Event.RefreshOfferFeedEvent(HomeJobFeedType.SHORT_TERM))
                }
            }
            // Applied to every Async that is emitted, including Loading and Fail.
            copy(offerDecline = decline)
        }
    }

    /**
     * Updates the selected reason.
     * If the seletced reason is a "No reason" then offer will be declined. For the rest it will display dialog with a input field.
     *
     * @param selectedReason The reason string.
     */
    fun selectReason(selectedReason: String, index: Int) {
        // The state parameter shadows the snapshot property, so here it is the current state with
        // the loaded reasons.
        withState { state ->

            if (selectedReason.isEmpty()) return@withState

            // Tracked before the lookup, so a tap still counts when no label matches.
            trackDeclineEvent(index)

            // Matched by labelDe; if nothing matches, nothing further happens.
            val reason = state.declineReasons.firstOrNull { it.labelDe == selectedReason }

            reason?.let {
                // Compared case-insensitively, the same way mapDeclinedReasons checks before
                // appending its entry.
                if (it.name.equals("NO_REASON", ignoreCase = true)) {
                    declineWithoutReason()
                } else {
                    // Only stores the choice and opens the dialog; no decline is sent here.
                    if (it.needsComment) {
                        setState { copy(selectedReason = reason, showCommentDialog = true) }
                    } else {
                        // Sends the reason name as the key, with no comment and the current
                        // jobType.
                        val declineOfferRequest = OfferDeclineInfo(reason.name!!, null, jobTypeName = state.jobType)
                        declineOffer(declineOfferRequest)
                    }
                }
            }
        }
    }

    /**
     * Declines an offer without any reason.
     */
    private fun declineWithoutReason() = withState { state ->
        if (state.offerDecline is Loading<*>) return@withState
        // this.state is the snapshot. offerDecline is shared with declineOffer, so either one
        // blocks the other while it is Loading.
        offerRepository.declineOfferWithoutReason(this.state.offerId).execute { decline ->
            if (decline is Success<*>) {
                // Unlike declineOffer, no feed refresh is sent.
                rxBus.send(Event.OfferDeclinedEvent(this@OfferDeclineViewModel.state.offerId))
            }
            copy(offerDecline = decline)
        }
    }

    /**
     * Each emission from the store is mapped again and, outside training flows, shuffled again.
     */
    private fun loadDeclineReasons() = withState {
        val getDecline = declineReasonRepository.observeDeclineReasons()
            .map { mapDeclinedReasons(it.get()) }
        getDecline.execute { declined ->
            if (declined is Success<*>)
                // On any other result only the Async changes, so declineReasons keeps its last
                // loaded list, which is empty before the first Success.
                copy(declineReasons = declined()!!, declineReasonList = declined)
            else
                copy(declineReasonList = declined)
        }
    }

    private fun mapDeclinedReasons(input: DeclineReasonList?): List<DeclineReason> {
        // Null input gives an empty list, which still receives the no-reason entry.
        var reasons = input?.reasons?.toMutableList() ?: mutableListOf()

        // Shuffling before the append keeps an added NO_REASON last; for example, [A, B, C] may
        // become [C, A, B, NO_REASON].
        if (isNotTrainingFlow()) {
            reasons.shuffle()
        }

        // The "No reason" option is always offered, added only when the list lacks it
        if (!reasons.any { it.name!!.equals("NO_REASON", ignoreCase = true) }) {
            reasons.add(
                DeclineReason(
                    "NO_REASON",
                    "No reason",
                    "Ich möchte keinen Grund angeben",
                    false,
                    null
                )
            )
        }
        // Returns a read-only copy, so the state never holds the mutable list.
        return reasons.toList()
    }

    private fun isNotTrainingFlow(): Boolean = notTrainingFlow

    /**
     * True only for TRAINING_FEED and TRAINING_DETAIL.
     */
    private fun isTrainingFlow(): Boolean {
        return state.comingFrom == ComingFromScreen.TRAINING_FEED ||
                state.comingFrom == ComingFromScreen.TRAINING_DETAIL
    }

    /**
     * Leaves selectedReason in the state.
     */
    fun hideCommentDialog() = setState { copy(showCommentDialog = false) }

    /**
     * These tooltip events always use DeclineTooltipScreen, whatever comingFrom is.
     */
    fun trackTooltipLocationLaterClick() =
        trackingManager.track(JobDeclineTooltipLocationLaterClick(FunnelScreen.DeclineTooltipScreen))

    fun trackTooltipLocationViewed() =
        trackingManager.track(JobDeclineTooltipLocationViewed(FunnelScreen.DeclineTooltipScreen))

    fun trackTooltipLocationSetClick() =
        trackingManager.track(JobDeclineTooltipLocationSetClick(FunnelScreen.DeclineTooltipScreen))


    /** Implementation needed by mvrx library to create ViewModels **/
    companion object Factory : PelmerelViewModelFactory<OfferDeclineViewModel, OfferDeclineViewState>(OfferDeclineViewModel::class.java) {

        // Throws if the args are not JobDeclineArgs, or if comingFrom is not exactly an enum
        // constant name such as OFFER_FEED.
        override fun initialState(viewModelContext: ViewModelContext) = OfferDeclineViewState(
            offerId = (viewModelContext.args as JobDeclineArgs).offerId,
            jobType = (viewModelContext.args as JobDeclineArgs).jobType,
            comingFrom = ComingFromScreen.valueOf((viewModelContext.args as JobDeclineArgs).comingFrom)
        )
    }

    /**
     * Dagger implements this interface, so initialState is passed in at creation while the other
     * constructor arguments are injected.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory : AssistedViewModelFactory<OfferDeclineViewModel, OfferDeclineViewState>
}

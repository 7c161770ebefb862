/*
 * Drives the offer detail screen through Mavericks state. fetchDetails first checks that the
 * talent is onboarded. It then loads the offer, decides whether multi-shift apply is on and, only
 * then, loads similar offers, building one OfferDetailContent from the results. The shift methods
 * edit content.multiApplySimilarShifts in place. The tracking methods read the current state and
 * send analytics events. Most tracking methods do nothing until content with an offer has been
 * loaded, but trackOfferOpened always sends its tracking event. getFeedbackForJobOffer runs on its
 * own and writes its flags into whatever content already exists.
 */
package pelmerel.android.feature.detail.offer.detail

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperiments
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.analytics.segment.events.JobEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.androidcommon.util.TextHelper
import pelmerel.android.arch.navigation.arguments.OfferDetailOrigin
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.JobRepository
import pelmerel.android.data.domain.repository.OfferRepository
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.interactor.OfferInteractor
import pelmerel.android.data.provider.category.CategoryRepository
import pelmerel.android.data.source.UserStatusDataSource
import pelmerel.android.data.getErrorMessageRes
import pelmerel.android.feature.commons.dialogs.rateoptionutils.FeedbackOptionMapper
import pelmerel.android.feature.detail.DetailResourceIds2
import pelmerel.android.feature.detail.extension.toSegmentSectionName
import pelmerel.android.feature.detail.extension.formatJobShiftUuids
import pelmerel.android.feature.detail.extension.replaceShift
import pelmerel.android.feature.detail.extension.setShiftsSelected
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.local.SelectableShift
import pelmerel.android.model.local.toSelectableShift
import pelmerel.android.model.service.FeedbackJobRequest
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.similaroffers.SimilarOffers
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload
import pelmerel.android.service.servicebase.entities.RetrofitException

/**
 * Mavericks supplies the initial state as the assisted parameter, and Dagger injects the other
 * dependencies.
 */
class OfferDetailViewModel @AssistedInject constructor(
    @Assisted state: OfferDetailViewState,
    private val offerRepository: OfferRepository,
    private val jobRepository: JobRepository,
    private val statusCacheDataSource: UserStatusDataSource,
    private val zenTrackingRepository: TrackingRepository,
    private val trackingManager: AnalyticsTracker,
    private val additionalJobsInteractor: OfferInteractor,
    private val categoryProvider: CategoryRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val abSmartlyExperiment: AbSmartlyExperiments
) : MavericksViewModel<OfferDetailViewState>(state) {

    /**
     * Builds the first state from the hosting fragment's navigation arguments, so offerId, jobType
     * and origin are set before fetchDetails runs.
     */
    companion object : PelmerelViewModelFactory<OfferDetailViewModel, OfferDetailViewState>(OfferDetailViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): OfferDetailViewState {
            // The cast throws ClassCastException if the view model is created from an activity
            // context rather than from OfferDetailFragment.
            val view = (viewModelContext as FragmentViewModelContext).fragment<OfferDetailFragment>()
            val args = view.navArgs
            return OfferDetailViewState(
                offerId = args.offerId,
                jobType = args.jobType,
                origin = args.origin,
                trackingOrigin = args.trackingOrigin,
                positionInFeed = args.positionInFeed,
                numberOfOffersAvailable = args.numberOfOffersAvailable
            )
        }
    }

    /**
     * Replaces the similar shifts and sets triggerApplyNow together; when content is still null,
     * only the flag changes.
     */
    fun updateShifts(updatedShifts: List<SelectableShift>, triggerApplyNow: Boolean) {
        setState {
            copy(
                content = content?.copy(multiApplySimilarShifts = updatedShifts),
                triggerApplyNow = triggerApplyNow
            )
        }
    }

    /**
     * withState takes a snapshot, so the offerId used for every request is the one at call time.
     */
    fun fetchDetails() {
        withState { state ->
            suspend {
                coroutineScope {
                    val onboardedAsync = async {
                        // blockingGet holds an ioDispatcher thread until the status resolves; a
                        // false or null result makes check throw IllegalStateException, which ends
                        // in the Fail branch with the generic message.
                        val onboarded = statusCacheDataSource.isOnboarded().blockingGet()
                        check(onboarded == true) { "Talent is not onboarded yet and should not see this offer" }
                    }
                    // Awaited before any request is started, so nothing is fetched for a talent
                    // who is not onboarded.
                    onboardedAsync.await()
                    // Results in order: offer, multi-shift apply flag and, only when enabled, similar offers
                    val deferredList = ArrayList<Deferred<Any?>>()
                    val offerAsync = async { offerRepository.getOffer(state.offerId).await() }
                    deferredList.add(offerAsync)
                    // This waits for the offer, so the flag is computed only after the offer has
                    // arrived.
                    val isMultiShiftApplyEnabledAsync = async { isMultiShiftApplyEnabled(offer = offerAsync.await()) }
                    deferredList.add(isMultiShiftApplyEnabledAsync)
                    // Awaiting here makes the similar-offers call start only after the offer and
                    // flag are known, not in parallel with them.
                    if (isMultiShiftApplyEnabledAsync.await()) {
                        val similarOffersAsync = async { offerRepository.getSimilarOffers(state.offerId).data }
                        deferredList.add(similarOffersAsync)
                    }
                    // awaitAll returns results in list order, for example [Offer, true,
                    // SimilarOffers] or [Offer, false].
                    awaitAll(*deferredList.toTypedArray())
                }
            }.execute(ioDispatcher) {
                // The reducer runs for Loading, Success and Fail.
                when (it) {
                    is Success -> {
                        val result = it()
                        val offer = result.first() as Offer
                        val hasMultiShiftApply = result[1] as Boolean
                        // getOrNull gives null when the flag was false and only two results exist.
                        val similarOffers = result.getOrNull(2) as SimilarOffers?
                        val isAdditionalJob = additionalJobsInteractor.isRecommended(offer)
                        copy(
                            offerRequest = it,
                            jobCategory = offer.jobCategoryKey.orEmpty(),
                            companyUuid = offer.companyUuid.orEmpty(),
                            content = OfferDetailContent(
                                contentState = ContentState.OFFER_DETAIL,
                                offer = if (isAdditionalJob) offer.copy(jobType = JobType.RECOMMENDED_JOB) else offer,
                                category = categoryProvider.getCategoryName(offer.jobCategoryKey),
                                selectableShifts = offer.shifts.map { shift -> shift.toSelectableShift() }.toList(),
                                hasMultiShiftApply = hasMultiShiftApply,
                                multiApplyMainShift = offer.shifts.firstOrNull()?.toSelectableShift(isSelected = true),
                                multiApplySimilarShifts = similarOffers?.data?.similarOffers?.mapNotNull { similarOffer ->
                                    similarOffer.shifts.firstOrNull()?.toSelectableShift(
                                        isSelectable = true,
                                        offerId = similarOffer.id
                                    )
                                } ?: emptyList()
                            )
                        )
                    }
                    is Fail<*> -> mapError(this, it.error, it)
                    else -> copy(offerRequest = it)
                }
            }
        }
    }

    /**
     * Counts all similar shifts plus the offer's own shifts, so 4 similar and 1 own gives 5, and
     * reports every similar offer id, uncapped.
     */
    fun trackOfferViewed() {
        withState { viewState ->
            viewState.content?.let { content ->
                val offer = content.offer
                if (offer != null) {
                    val similarJobsCount = viewState.content.multiApplySimilarShifts.size + offer.shifts.size
                    trackingManager.track(JobEvent.MultiShiftsShowAllSeen(
                        JobEvent.MultiShiftsShowAllParams(
                            jobId = offer.id,
                            jobType = viewState.jobType.toSegmentSectionName(offer.offerSection),
                            numberOfShiftsDisplayed = similarJobsCount,
                            jobTitle = offer.title,
                            jobCategory = offer.jobCategory.toString(),
                            companyName = offer.companyName.orEmpty(),
                            displayedSimilarJobUUIDs = getOfferIds(viewState.content)
                        )
                    ))
                }
            }
        }
    }

    /**
     * Sends the offer-opened tracking event even before content is loaded, in which case
     * jobMatchUuid is null. The second argument is true only when the origin is not PUSH.
     */
    fun trackOfferOpened() {
        withState { viewState ->
            val isFromPush = viewState.origin == OfferDetailOrigin.PUSH
            zenTrackingRepository.addEvent(
                ZenTrackingEvent(
                    eventType = ZenTrackingEventType.OFFER_OPENED.value,
                    payload = ZenTrackingEventPayload.OfferOpenedEventPayload(viewState.content?.offer?.jobMatchUuid,
                        isFromPush, viewState.jobType?.key)
                ),
                !isFromPush
            )
            // Sends JobDetailsSeen only when content and offer are present.
            trackJobDetailsSeen(viewState)
        }
    }

    /**
     * Reports every similar offer id, selected or not, and takes the shift count from
     * content.getAllShifts.
     */
    fun trackOfferDetailsView() {
        withState { viewState ->
            viewState.content?.let { content ->
                val offer = content.offer
                if (offer != null) {
                    val allShifts = content.getAllShifts()
                    trackingManager.track(event = JobEvent.ShiftSummaryConfirmed(
                        JobEvent.ShiftSummaryConfirmedEventParams(
                            jobType = viewState.jobType.toSegmentSectionName(offer.offerSection),
                            jobUUID = offer.id,
                            similarJobUUIDs = getOfferIds(viewState.content),
                            numberOfShiftsSelected = allShifts.size,
                            isMultiShiftSelectable = viewState.content.hasMultiShiftApply,
                            jobEventParams = JobEvent.BaseJobEventParams(
                                jobTitle = offer.title,
                                jobCategory = offer.jobCategoryKey.orEmpty(),
                                companyName = offer.companyName.orEmpty(),
                                employmentCity = offer.location?.city.orEmpty(),
                                jobShiftUuid = allShifts.formatJobShiftUuids()
                            ),
                            positionInFeed = viewState.positionInFeed,
                            numberOfOffersAvailable = viewState.numberOfOffersAvailable
                        )
                    ))
                }
            }
        }
    }

    /**
     * Unlike trackOfferDetailsView, this reports only the ids of similar shifts currently marked
     * selected.
     */
    fun trackShiftsView() {
        withState {viewState ->
            viewState.content?.let { content ->
                content.offer?.let { offer ->
                    val allShifts = content.getAllShifts()
                    trackingManager.track(event = JobEvent.ShiftSummarySeen(
                        JobEvent.ShiftSummaryEventParams(
                            jobId = offer.id,
                            jobType = viewState.jobType.toSegmentSectionName(offer.offerSection),
                            numberOfShiftsSelected = allShifts.size,
                            jobEventParams = JobEvent.BaseJobEventParams(
                                offer.title, offer.jobCategoryKey.orEmpty(), offer.companyName.orEmpty(), offer.location?.city.orEmpty(),
                                jobShiftUuid = allShifts.formatJobShiftUuids()
                            ),
                            selectedSimilarJobUUIDs = getSelectedOfferIds(viewState.content)
                        )
                    ))
                }
            }
        }
    }

    /**
     * Independent of fetchDetails: company and category come from the caller, and the result is
     * stored in jobFeedbackInfoTask.
     */
    fun getFeedbackForJobOffer(companyUuid: String, jobCategory: String) {
        suspend {
            jobRepository.getFeedbackForJobOffer(
                FeedbackJobRequest(
                    companyUuid = companyUuid,
                    jobCategory = jobCategory
                )
            ).await()
        }.execute(ioDispatcher) {
            when (it) {
                is Success<*> -> {
                    // The carousel is shown only when the response has non-empty data.
                    val shouldShowFeedbackCarousel = !it()?.data.isNullOrEmpty()
                    val feedbackLabels = FeedbackOptionMapper().mapJobFeedback(it()?.data)
                    // content?.copy leaves content null if this finishes before the offer details,
                    // so the carousel flags are then not kept.
                    copy(
                        jobFeedbackInfoTask = it,
                        content = content?.copy(
                            shouldShowFeedbackCarousel = shouldShowFeedbackCarousel,
                            feedbackLabels = feedbackLabels
                        )
                    )
                }
                else -> copy(jobFeedbackInfoTask = it)
            }
        }
    }

    /**
     * The new isSelected value is the inverse of the passed shift's own flag, not of the copy held
     * in the list.
     */
    fun toggleShift(selectableShift: SelectableShift) {
        withState { state ->
            state.content?.multiApplySimilarShifts?.toMutableList()?.let { shifts ->
                val updatedShifts = shifts.replaceShift(
                    selectableShift,
                    selectableShift.copy(isSelected = !selectableShift.isSelected)
                )

                // The new content is built from the withState snapshot, not from the state seen
                // inside this reducer.
                setState {
                    copy(
                        content = state.content.copy(
                            multiApplySimilarShifts = updatedShifts
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears only the flag set by updateShifts and leaves content untouched.
     */
    fun resetState() {
        setState {
            copy(
                triggerApplyNow = false,
            )
        }
    }

    fun deselectAllShifts() {
        setState {
            // With no content the list falls back to empty, but content?.copy keeps content null
            // anyway.
            val finalList = if (content?.multiApplySimilarShifts != null) {
                content.multiApplySimilarShifts.setShiftsSelected(
                    isSelected = false,
                )
            } else {
                listOf()
            }

            copy(
                content = this.content?.copy(multiApplySimilarShifts = finalList)

            )
        }
    }

    /**
     * Ids of all similar shifts, in list order.
     */
    private fun getOfferIds(content: OfferDetailContent): List<String> {
        return content.multiApplySimilarShifts.map {
            it.offerId
        }
    }

    /**
     * Ids of similar shifts whose isSelected is true.
     */
    private fun getSelectedOfferIds(content: OfferDetailContent): List<String> {
        return content.multiApplySimilarShifts.filter { it.isSelected }.map {
            it.offerId
        }
    }

    /**
     * Ids of at most the first three similar shifts, matching the cap in getShiftCount.
     */
    private fun getDisplayedOfferIds(content: OfferDetailContent): List<String> {
        return content.multiApplySimilarShifts.take(3).map {
            it.offerId
        }
    }

    /**
     * Keeps the failed async in every branch, so offerRequest always reflects the failure.
     */
    private fun mapError(state: OfferDetailViewState, error: Throwable, async: Async<List<Any?>>): OfferDetailViewState {
        return when (error) {
            is RetrofitException -> {
                when(error.kind) {
                    RetrofitException.Kind.NETWORK, RetrofitException.Kind.HTTP -> {
                        // HTTP 409 marks the offer as no longer available and replaces content
                        // with one whose state is NOT_AVAILABLE.
                        if (error.code == 409) {
                            state.copy(
                                offerRequest = async,
                                error = OfferErrorType.OFFER_NOT_AVAILABLE,
                                content = OfferDetailContent(contentState = ContentState.NOT_AVAILABLE)
                            )
                        } else {
                            // Other network or HTTP errors get a message resource chosen by
                            // getErrorMessageRes.
                            state.copy(
                                offerRequest = async,
                                error = OfferErrorType.NETWORK_ERROR,
                                errorMessage = getErrorMessageRes(error)
                            )
                        }
                    }
                    else -> {
                        // Other RetrofitException kinds fall back to the generic message.
                        state.copy(
                            offerRequest = async,
                            error = OfferErrorType.NETWORK_ERROR,
                            errorMessage = DetailResourceIds2.genericErrorMessage
                        )
                    }
                }
            }
            else -> {
                // Non-Retrofit errors, including the failed onboarding check, use the generic
                // message.
                state.copy(
                    offerRequest = async,
                    error = OfferErrorType.NETWORK_ERROR,
                    errorMessage = DetailResourceIds2.genericErrorMessage,
                )
            }
        }
    }

    /**
     * Public so callers with their own state snapshot can send it; trackOfferOpened calls it with
     * its snapshot.
     */
    fun trackJobDetailsSeen(viewState: OfferDetailViewState) {
        viewState.content?.let { content ->
            content.offer?.let { offer ->
                trackingManager.track(
                    event = JobEvent.JobDetailsSeen(
                        JobEvent.JobDetailsSeenEventParams(
                            jobId = offer.id,
                            jobType = viewState.jobType.toSegmentSectionName(offer.offerSection),
                            numberOfShiftsDisplayed = getShiftCount(viewState),
                            isMultiShiftSelectable = content.hasMultiShiftApply,
                            jobTitle = offer.title,
                            jobCategory = offer.jobCategoryKey.orEmpty(),
                            jobSalary = offer.earningTotal?.let { TextHelper.digitsOnly(it) }?.toDouble() ?: 0.0,
                            jobSalaryPerHour = TextHelper.digitsOnly(offer.earningHourly)?.toDouble() ?: 0.0,
                            companyName = offer.companyName.orEmpty(),
                            employmentCity = offer.location?.city.orEmpty(),
                            jobShiftUuid = content.getAllShifts().formatJobShiftUuids(),
                            similarJobUUIDs = getDisplayedOfferIds(content)
                        )
                    )
                )
            }
        }
    }

    /**
     * Caps similar shifts at three before adding the offer's own shifts, so 5 similar and 1 own
     * gives 4; no content gives 0.
     */
    private fun getShiftCount(viewState: OfferDetailViewState): Int {
        return viewState.content?.let {
            it.multiApplySimilarShifts.size.coerceAtMost(3) + (it.offer?.shifts?.size ?: 0)
        } ?: 0
    }

    /**
     * Requires REGULAR_SHORT_TERM, exactly one shift (compareTo(1) == 0) and experiment variant A.
     * Null shifts or a null offer give false.
     */
    private fun isMultiShiftApplyEnabled(offer: Offer?): Boolean {
        return offer?.let {
            // With &&, the experiment variant is queried only after the job type and shift checks
            // pass.
            it.jobType == JobType.REGULAR_SHORT_TERM && it.shifts?.size?.compareTo(1) == 0 &&
            abSmartlyExperiment.getVariant(ExperimentName.MULTI_SHIFT_APPLY) == ExperimentVariant.VARIANT_A
        } ?: false
    }

    /**
     * Only REGULAR_SHORT_TERM offers reach the experiment; others and a null offer get CONTROL. An
     * offer stored as RECOMMENDED_JOB by fetchDetails also gets CONTROL.
     */
    fun getApplyConfirmationVariant(offer: Offer?) : ExperimentVariant {
        return offer?.let {
            if (it.jobType == JobType.REGULAR_SHORT_TERM) {
                abSmartlyExperiment.getVariant(ExperimentName.APPLY_CONFIRMATION_SCREEN_V2)
            } else {
                ExperimentVariant.CONTROL
            }
        } ?: run {
            ExperimentVariant.CONTROL
        }
    }

    /**
     * Lets Dagger create the view model with the Mavericks-supplied state as its assisted
     * argument.
     */
    @AssistedFactory
    interface OfferDetailViewModelAssistedFactory : AssistedViewModelFactory<OfferDetailViewModel, OfferDetailViewState>
}

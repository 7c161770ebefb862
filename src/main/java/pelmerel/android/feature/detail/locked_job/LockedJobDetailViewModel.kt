/*
 * Loads one locked job by id and records tracking events for the actions on its detail screen.
 * getData fetches the locked-job list on the IO dispatcher, picks the matching offer and records
 * an offer-opened event. It then hands the result to LockedJobDetailExecuteReducer, which stores
 * it in state. The click handlers read the stored offer's jobCategoryKey through withState, so
 * they send an empty key until a load has succeeded. selectedOffer holds the last offer looked up
 * and is kept apart from state.
 */
package pelmerel.android.feature.detail.locked_job

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.interactor.OfferInteractor
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.JobCategory
import pelmerel.android.model.service.JobType
import pelmerel.android.model.service.Offer
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload

class LockedJobDetailViewModel @AssistedInject constructor(
    @Assisted private val state: LockedJobDetailViewState,
    private val additionalJobsInteractor: OfferInteractor,
    private val tracking: TrackingRepository,
    private val trackingManager: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : MavericksViewModel<LockedJobDetailViewState>(state) {

    @AssistedFactory
    interface LockedJobDetailViewModelAssistedFactory : AssistedViewModelFactory<LockedJobDetailViewModel, LockedJobDetailViewState>

    companion object : PelmerelViewModelFactory<LockedJobDetailViewModel, LockedJobDetailViewState>(LockedJobDetailViewModel::class.java) {
        override fun initialState(viewModelContext: ViewModelContext): LockedJobDetailViewState = LockedJobDetailViewState()
    }

    /**
     * Written only in the mapping step of getData. The error path does not touch it, so after a
     * failed fetch it keeps its previous value.
     */
    var selectedOffer: Offer? = null
        private set

    /**
     * Ignores the throwable and yields null for the onErrorReturn step in getData.
     */
    private fun returnNullOnError(e: Throwable): Offer? {
        return null
    }

    private fun findOfferById(lockedJobId: String, lockedJobs: List<Offer>): Offer? {
        // findLast means that when several offers share the id, the last one in the list wins.
        val offer: Offer? = lockedJobs.findLast { offer -> offer.id == lockedJobId }
        selectedOffer = offer
        // The elvis return skips the opened event when no offer matches, so an unknown id yields
        // null with no tracking sent.
        trackOfferOpened(selectedOffer ?: return null)
        return selectedOffer
    }

    /**
     * execute sends Loading before the result, and the reducer maps Loading to null. Each call
     * therefore clears the shown offer until the new result arrives.
     */
    fun getData(lockedJobId: String) {
        suspend {
            additionalJobsInteractor
                .getLockedJobs()
                .map { lockedJobs -> findOfferById(lockedJobId, lockedJobs) }
                .onErrorReturn { e -> returnNullOnError(e) }
                .await()
        }.execute(ioDispatcher, reducer = LockedJobDetailExecuteReducer)
    }

    /**
     * The type string goes into the payload unchanged. Unlike the health-certificate handlers,
     * this one also logs a CTA analytics event.
     */
    fun onStartCashierTrainingClicked(type: String) {
        sendTrackingEvent(
            ZenTrackingEvent(
                eventType = ZenTrackingEventType.START_CASHIER_TRAINING_BUTTON_CLICKED.value,
                payload = ZenTrackingEventPayload.StartCashierTrainingButtonClicked(
                    type = type,
                )
            )
        )
        logAnalyticsEvent(BaseEvent.DefaultParamsEvent.LockedJobCtaClickedEvent)
    }

    fun onHealthCertificateRequestClicked() {
        // The from field is the loaded offer's jobCategoryKey, or an empty string while no offer
        // is in state.
        withState {
            sendTrackingEvent(
                ZenTrackingEvent(
                    eventType = ZenTrackingEventType.HEALTH_CERTIFICATE_REQUEST_BUTTON_CLICKED.value,
                    payload = ZenTrackingEventPayload.HealthCertificateRequestButtonClicked(
                        from = it.data?.jobCategoryKey ?: "",
                    )
                )
            )
        }
    }

    fun onHealthCertificateClicked() {
        // Same fallback as the request handler: from is an empty string when state holds no offer.
        withState {
            sendTrackingEvent(
                ZenTrackingEvent(
                    eventType = ZenTrackingEventType.HEALTH_CERTIFICATE_CLICKED.value,
                    payload = ZenTrackingEventPayload.HealthCertificateClicked(
                        from = it.data?.jobCategoryKey ?: "",
                    )
                )
            )
        }
    }

    private fun logAnalyticsEvent(event: BaseEvent.DefaultParamsEvent) {
        trackingManager.track(event)
    }

    private fun sendTrackingEvent(event: ZenTrackingEvent) {
        tracking.addEvent(event)
    }

    /**
     * Always sends an offer-opened event tagged with the locked-jobs campaign key. The extra
     * analytics event is logged only for CASHIER_EDEKA offers.
     */
    fun trackOfferOpened(offer: Offer) {
        sendTrackingEvent(
            ZenTrackingEvent(
                eventType = ZenTrackingEventType.OFFER_OPENED.value,
                payload = ZenTrackingEventPayload.OfferOpenedEventPayload(
                    offerId = offer.id,
                    campaign = JobType.LOCKED_JOBS.key,
                )
            )
        )
        if (offer.jobCategory == JobCategory.CASHIER_EDEKA) {
            logAnalyticsEvent(BaseEvent.DefaultParamsEvent.LockedJobDetailShownEvent)
        }
    }

}

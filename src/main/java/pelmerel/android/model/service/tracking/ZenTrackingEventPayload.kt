/*
 * Defines the payload for each tracking event: every nested data class holds one event's fields
 * and passes a ZenTrackingEventType value string up as eventType. Because the base is sealed, a
 * when over payloads can cover every subclass without an else branch.
 */
package pelmerel.android.model.service.tracking

import pelmerel.android.model.enums.ZenTrackingEventType

/**
 * eventType is a nullable var, so code holding a payload can overwrite or clear the type its
 * subclass set.
 */
sealed class ZenTrackingEventPayload(var eventType: String?) {
    /**
     * positionInFeed has no default, so callers must always supply it.
     */
    data class OfferSeenInFeedEventPayload(
        val offerId: String? = null,
        val positionInFeed: Int,
        val timeSpentOn: Int = 0,
        val jobFeed: String? = null,
        val campaign: String? = null
    ) : ZenTrackingEventPayload(ZenTrackingEventType.OFFER_SEEN.value)

    data class AppOpenedEventPayload(
        val fromPush: Boolean = false,
        val firebaseConfig: String? = null
    ) : ZenTrackingEventPayload(ZenTrackingEventType.APP_OPENED.value)

    data class OfferOpenedEventPayload(
        val offerId: String? = null,
        val fromPush: Boolean = false,
        val campaign: String?
    ) : ZenTrackingEventPayload(ZenTrackingEventType.OFFER_OPENED.value)

    data class JobFeedOpenedEventPayload(
        val jobType: String,
        val action: String? = null
    ) : ZenTrackingEventPayload(ZenTrackingEventType.JOB_FEED_OPENED.value)

    /**
     * offerID is private, yet the generated equals, hashCode and toString still include it.
     */
    data class LockedJobsSectionSeen(
        private val offerID: String? = null
    ) : ZenTrackingEventPayload(ZenTrackingEventType.OFFER_SEEN.value)

    /**
     * Callers passing only type get from = "lockedJobs".
     */
    data class StartCashierTrainingButtonClicked(
        val from: String = "lockedJobs",
        val type: String
    ) : ZenTrackingEventPayload(ZenTrackingEventType.START_CASHIER_TRAINING_BUTTON_CLICKED.value)

    data class TrainingViewOpened(
        val from: String = "lockedJobs",
        val type: String
    ): ZenTrackingEventPayload(ZenTrackingEventType.OFFER_OPENED.value)

    /**
     * Here type carries the "lockedJobs" default and from must be supplied.
     */
    data class HealthCertificateClicked(
        val type: String = "lockedJobs",
        val from: String
    ): ZenTrackingEventPayload(ZenTrackingEventType.HEALTH_CERTIFICATE_CLICKED.value)

    data class HealthCertificateRequestButtonClicked(
        val type: String = "lockedJobs",
        val from: String
    ): ZenTrackingEventPayload(ZenTrackingEventType.HEALTH_CERTIFICATE_REQUEST_BUTTON_CLICKED.value)
}

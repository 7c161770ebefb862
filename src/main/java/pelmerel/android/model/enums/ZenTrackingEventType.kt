/*
 * Tracking event kinds, each mapped to a fixed camelCase string value.
 */
package pelmerel.android.model.enums

enum class ZenTrackingEventType(val value: String) {
    APP_OPENED("appOpened"),
    /**
     * The value offerSeenInFeed does not mirror the constant name, so look values up rather than
     * deriving them from names.
     */
    OFFER_SEEN("offerSeenInFeed"),
    OFFER_OPENED("offerOpened"),
    JOB_FEED_OPENED("jobFeedOpened"),
    HEALTH_CERTIFICATE_REQUEST_BUTTON_CLICKED("healthCertificateRequestButtonClicked"),
    HEALTH_CERTIFICATE_CLICKED("healthCertificateClicked"),
    START_CASHIER_TRAINING_BUTTON_CLICKED("startCashierTrainingButtonClicked")
}

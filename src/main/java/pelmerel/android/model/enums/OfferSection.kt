/*
 * Four plain offer section constants, the targets of mapJobFeedTypeToSection.
 */
package pelmerel.android.model.enums

enum class OfferSection {
    TRAINING, GENERAL, LONG_TERM, MANDATORY_POOL
}

/*
 * Maps each home job feed type to an OfferSection, and ALL is the only case that maps to null.
 */
@file:JvmName("HomeJobFeedTypeKt")

package pelmerel.android.model.enums

fun HomeJobFeedType.mapJobFeedTypeToSection(): OfferSection? = when (this) {
    HomeJobFeedType.ALL -> null
    HomeJobFeedType.SHORT_TERM -> OfferSection.GENERAL
    // This is the one pairing whose names differ between the two enums.
    HomeJobFeedType.EXCLUSIVE_JOBS -> OfferSection.MANDATORY_POOL
    HomeJobFeedType.LONG_TERM -> OfferSection.LONG_TERM
    HomeJobFeedType.TRAINING -> OfferSection.TRAINING
}

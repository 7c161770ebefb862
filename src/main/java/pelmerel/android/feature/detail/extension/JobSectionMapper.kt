/*
 * Turns a job type and an optional offer section into the name of the analytics section, and a
 * mandatory-pool section wins over any job type.
 */
package pelmerel.android.feature.detail.extension

import pelmerel.android.analytics.segment.sections.SectionType
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobType

fun JobType?.toSegmentSectionName(offerSection: OfferSection?): String {
    // Branches are checked top to bottom, so a null receiver or any type other than training or
    // long-term tender gets the short-term name.
    return when {
        offerSection == OfferSection.MANDATORY_POOL -> SectionType.POOL_JOB.value
        this == JobType.TRAINING -> SectionType.TRAINING.value
        this == JobType.LONG_TERM_TENDER -> SectionType.LONG_TERM.value
        else -> SectionType.SHORT_TERM.value
    }
}

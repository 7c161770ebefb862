/*
 * Maps an offer's section and job type to a category resource id, and a job type to a group
 * resource id. resolveCategory gives MANDATORY_POOL offers their own category unless the job is a
 * long-term tender or training, which keep their job categories. Every other case, including null
 * inputs, falls through to resolveJobCategory and its default.
 */
package pelmerel.android.feature.commons.background

import pelmerel.android.feature.commons.CommonResources
import pelmerel.android.feature.commons.CommonsResourceIds
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobType

/**
 * Lets callers reach the mapper as OfferTypeMapper.resolveCategory.
 */
object OfferTypeMapper {
    /**
     * The call is fully qualified so it reaches the top-level function; an unqualified name would
     * resolve to this member and recurse forever.
     */
    fun resolveCategory(offerSection: OfferSection? = null, jobType: JobType? = null): Int =
        pelmerel.android.feature.commons.background.resolveCategory(offerSection, jobType)
}

fun resolveCategory(offerSection: OfferSection? = null, jobType: JobType? = null): Int {
    return if (offerSection == OfferSection.MANDATORY_POOL) {
        when (jobType) {
            // Example: MANDATORY_POOL with TRAINING yields trainingCategory, while MANDATORY_POOL
            // with null or RECOMMENDED_JOB yields mandatoryPoolCategory.
            JobType.LONG_TERM_TENDER, JobType.TRAINING -> resolveJobCategory(jobType)
            else -> CommonResources.mandatoryPoolCategory
        }
    } else {
        // A null or non-pool section ignores the pool rule, so RECOMMENDED_JOB gets
        // recommendedJobCategory here.
        resolveJobCategory(jobType)
    }
}

/**
 * Null and unlisted job types share defaultCategory.
 */
private fun resolveJobCategory(jobType: JobType?): Int {
    return when (jobType) {
        JobType.LONG_TERM_TENDER -> CommonResources.longTermTenderCategory
        JobType.TRAINING -> CommonResources.trainingCategory
        JobType.RECOMMENDED_JOB -> CommonsResourceIds.recommendedJobCategory
        else -> CommonResources.defaultCategory
    }
}

/**
 * Only two job types get their own group; null and every other type share defaultGroup.
 */
fun resolveJobGroup(jobType: JobType?): Int {
    return when (jobType) {
        JobType.LONG_TERM_TENDER -> CommonsResourceIds.longTermTenderGroup
        JobType.TRAINING -> CommonsResourceIds.trainingGroup
        else -> CommonsResourceIds.defaultGroup
    }
}

/*
 * Pins the resource each resolver returns: a category from an offer's section and job type, and a
 * group from the job type alone. In the mandatory pool section, the pool category wins unless the
 * job type is a long-term tender or a training, which keep their own category. With no pool
 * section the job type decides, and with no arguments the default category comes back.
 */
package pelmerel.android.feature.commons.background

import org.junit.Assert.assertEquals
import org.junit.Test
import pelmerel.android.feature.commons.CommonResources
import pelmerel.android.feature.commons.CommonsResourceIds
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobType

/** The category and group rules the feeds and detail screens use to dress an offer. */
class OfferTypeMapperTest {

    @Test
    fun mandatoryPoolWinsExceptForLongTermTendersAndTrainings() {
        val pool = OfferSection.MANDATORY_POOL
        // With only the section given, the pool section alone is enough to pick the pool category.
        assertEquals(CommonResources.mandatoryPoolCategory, OfferTypeMapper.resolveCategory(pool))
        assertEquals(CommonResources.mandatoryPoolCategory, resolveCategory(pool, JobType.RECOMMENDED_JOB))
        assertEquals(CommonResources.longTermTenderCategory, resolveCategory(pool, JobType.LONG_TERM_TENDER))
        assertEquals(CommonResources.trainingCategory, resolveCategory(pool, JobType.TRAINING))
    }

    @Test
    fun otherSectionsFollowTheJobType() {
        assertEquals(CommonsResourceIds.recommendedJobCategory, resolveCategory(null, JobType.RECOMMENDED_JOB))
        assertEquals(CommonResources.longTermTenderCategory, resolveCategory(null, JobType.LONG_TERM_TENDER))
        // With no arguments, neither section nor job type is set, which gives the default
        // category.
        assertEquals(CommonResources.defaultCategory, resolveCategory())
    }

    @Test
    fun onlyLongTermTendersAndTrainingsHaveTheirOwnGroup() {
        assertEquals(CommonsResourceIds.longTermTenderGroup, resolveJobGroup(JobType.LONG_TERM_TENDER))
        assertEquals(CommonsResourceIds.trainingGroup, resolveJobGroup(JobType.TRAINING))
        assertEquals(CommonsResourceIds.defaultGroup, resolveJobGroup(JobType.RECOMMENDED_JOB))
        // A null job type falls back to the default group, as any type without its own group does.
        assertEquals(CommonsResourceIds.defaultGroup, resolveJobGroup(null))
    }
}

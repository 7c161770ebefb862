package pelmerel.android.feature.detail.extension

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.model.enums.OfferSection
import pelmerel.android.model.service.JobType

/**
 * The section a detail screen tracks an offer under: a mandatory-pool offer is tracked in the
 * pool section whatever its job type, and an unknown type counts as short-term.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JobSectionMapperTest {

    @Test
    fun mandatoryPoolSectionOverridesTheJobType() {
        assertEquals("pool_job", JobType.TRAINING.toSegmentSectionName(OfferSection.MANDATORY_POOL))
        assertEquals(
            JobType.REGULAR_SHORT_TERM.toSegmentSectionName(OfferSection.TRAINING),
            (null as JobType?).toSegmentSectionName(null)
        )
    }
}

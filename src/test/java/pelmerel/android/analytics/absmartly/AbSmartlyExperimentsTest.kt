/*
 * Connects the provider, experiments and analytics client to a facade that only records tracked
 * events. Before initialize there is no context, and getVariant answers CONTROL. After initialize,
 * an override and a unit id, the variant follows the override. After close it falls back to
 * CONTROL. Exposure reaches the facade through AbSmartlyEventLogger.
 */
package pelmerel.android.analytics.absmartly

import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.analytics.absmartly.analytics.AbSmartlyAnalyticsClient
import pelmerel.android.analytics.absmartly.experiments.AbSmartlyExperimentsImpl
import pelmerel.android.analytics.absmartly.experiments.ExperimentName
import pelmerel.android.analytics.absmartly.experiments.ExperimentVariant
import pelmerel.android.analytics.absmartly.provider.AbSmartlyEventLogger
import pelmerel.android.analytics.absmartly.provider.AbSmartlyProviderImpl
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade

/** Variants come from the device's open context, and the first read of one is reported to Segment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AbSmartlyExperimentsTest {

    private val segmentEvents = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val segment = object : SegmentAnalyticsFacade {
        override fun track(eventName: String, parameters: Map<String, Any?>) { segmentEvents += eventName to parameters }
        override fun putTrait(key: String, value: Any?) = Unit
        override fun getTraits(): Map<String, Any> = emptyMap()
        override fun setUserId(userId: String) = Unit
        override fun reset(): Completable = Completable.complete()
    }
    private val provider = AbSmartlyProviderImpl(AbSmartlyEventLogger(segment))
    private val experiments = AbSmartlyExperimentsImpl(provider)

    @Test
    fun variantFollowsTheOpenContextAndIsExposedOnce() {
        // No context is open yet, so the default variant comes back.
        assertEquals(ExperimentVariant.CONTROL, experiments.getVariant(ExperimentName.MULTI_SHIFT_APPLY))

        provider.initialize("device-1").blockingAwait()
        // Override 1 pins the experiment to variant 1, which getVariant maps to VARIANT_A.
        provider.context!!.setOverride(ExperimentName.MULTI_SHIFT_APPLY.experimentName, 1)
        // setIdentifier sets the uuid unit on the open context, which getUnit reads back below.
        AbSmartlyAnalyticsClient(provider).setIdentifier("uuid", "user-7")

        assertEquals(ExperimentVariant.VARIANT_A, experiments.getVariant(ExperimentName.MULTI_SHIFT_APPLY))
        experiments.assignExperiment(ExperimentName.MULTI_SHIFT_APPLY)
        assertEquals("user-7", provider.context!!.getUnit("uuid"))
        // getVariant and assignExperiment both ran, yet only one exposure event was tracked.
        assertEquals(1, segmentEvents.size)
        assertEquals("experiment_viewed", segmentEvents[0].first)
        assertEquals("multi_shift_apply", segmentEvents[0].second["experiment_name"])
        // Variant 1 is reported as the character 'B', not as a string or the enum's name.
        assertEquals('B', segmentEvents[0].second["variation_name"])

        // blockingAwait waits until the context is closed; afterwards reads fall back to CONTROL.
        provider.close().blockingAwait()
        assertEquals(ExperimentVariant.CONTROL, experiments.getVariant(ExperimentName.MULTI_SHIFT_APPLY))
    }
}

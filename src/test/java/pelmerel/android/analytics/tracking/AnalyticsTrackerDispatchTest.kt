package pelmerel.android.analytics.tracking

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.appboy.Appboy
import dagger.Lazy
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pelmerel.android.analytics.absmartly.analytics.AnalyticsClient
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.event.exception.HttpExceptionEvent
import pelmerel.android.analytics.event.funnel.homepage.HomepageScreen
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade
import pelmerel.android.analytics.segment.events.SignupStarted
import pelmerel.android.analytics.segment.sections.SignupScreen

/** Each kind of event reaches exactly one service, the one its kind names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTrackerDispatchTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sent = mutableListOf<String>()

    private val abSmartly = object : AnalyticsClient {
        override fun track(eventName: String, properties: Map<String, Any?>) { sent += "absmartly:$eventName" }
        override fun setAttribute(key: String, value: Any?) = Unit
        override fun setIdentifier(key: String, value: String) = Unit
    }

    private val segment = object : SegmentAnalyticsFacade {
        override fun track(eventName: String, parameters: Map<String, Any?>) {
            sent += "segment:$eventName:${parameters["screen_name"]}"
        }
        override fun putTrait(key: String, value: Any?) = Unit
        override fun getTraits(): Map<String, Any> = emptyMap()
        override fun setUserId(userId: String) = Unit
        override fun reset(): Completable = Completable.complete()
    }

    // Firebase and Adjust have no observable sink under Robolectric: their send steps record instead.
    private val tracker = object : AnalyticsTracker(
        unused(), unused(), Lazy { abSmartly }, Lazy { segment }, Lazy { context }
    ) {
        override fun trackFirebase(event: BaseEvent.ParameterizedEvent) {
            sent += "firebase:${event.eventName}:${event.parameters.toBundle().getString("screen_name")}"
        }

        override fun trackAdjust(adjustEvent: BaseEvent.AdjustEvent) {
            sent += "adjust:${adjustEvent.eventToken}"
        }
    }

    @Test
    fun eachKindGoesToItsService() {
        tracker.track(HomepageScreen.HomepageRootScreen)
        tracker.track(HttpExceptionEvent(500, "boom"))
        tracker.trackEvent(BaseEvent.DefaultParamsEvent.SickNoteSubmittedEvent)
        tracker.logEvent(SignupStarted(SignupScreen.IntroScreen))
        tracker.track(BaseEvent.NamedEvent.TalentAvatarUploadedEvent)
        tracker.sendEvent(BaseEvent.AdjustEvent("abc123"))

        assertEquals(
            listOf(
                "firebase:screen_view:Homepage",
                "firebase:http_exception:null",
                "absmartly:sick_note_submitted",
                "segment:signup_started:intro",
            ),
            sent.take(4)
        )
        assertEquals(listOf("adjust:abc123"), sent.drop(4))
        assertEquals(listOf("talent_avatar_uploaded"), Appboy.getInstance(context).loggedCustomEvents)
    }

    private fun <T> unused(): Lazy<T> = Lazy { throw AssertionError("service not expected") }
}

/*
 * Fans user identity, user properties and events out to Firebase Analytics and Crashlytics, an A/B
 * testing client, a Segment facade, Braze and Adjust. Each injected dependency is a dagger Lazy
 * resolved with get() inside the call that uses it, so building the tracker creates none of them.
 * track routes each event by its BaseEvent subtype to exactly one service, while identify and the
 * property setters write to several. syncTraits merges new Segment traits over those already held
 * in segmentContext.
 */
package pelmerel.android.analytics.tracking

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appboy.Appboy
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Lazy
import java.util.UUID
import pelmerel.android.analytics.absmartly.analytics.AnalyticsClient
import pelmerel.android.analytics.event.AnalyticsParam
import pelmerel.android.analytics.event.base.BaseEvent
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade
import pelmerel.android.analytics.segment.analytics.SegmentTraits

/**
 * Facade for all tracking services
 */
open class AnalyticsTracker(
    private val firebaseAnalytics: Lazy<FirebaseAnalytics>,
    private val firebaseCrashlytics: Lazy<FirebaseCrashlytics>,
    private val abSmartlyAnalytics: Lazy<AnalyticsClient>,
    private val segmentAnalytics: Lazy<SegmentAnalyticsFacade>,
    private val context: Lazy<Context>,
) {

    /**
     * Fetched from the Segment facade on every access rather than cached; syncTraits reads it for
     * the fallback value of each trait.
     */
    open val segmentContext: Map<String, Any?>
        get() = segmentAnalytics.get().getTraits()

    /**
     * For a null userId, Firebase gets null and Crashlytics an empty string, while the A/B client
     * and Segment get a fresh random UUID, so each such call gives those two a different
     * identifier.
     */
    open fun identify(userId: String?) {
        val userIdOrGenerated = userId ?: UUID.randomUUID().toString()
        firebaseAnalytics.get().setUserId(userId)
        firebaseCrashlytics.get().setUserId(userId ?: "")
        abSmartlyAnalytics.get().setIdentifier(AnalyticsParam.UUID.key, userIdOrGenerated)
        segmentAnalytics.get().setUserId(userIdOrGenerated)
    }

    /**
     * Forwards null as it is to both Firebase and the A/B client; setUserPropertyIfNotNull makes
     * no call at all for null.
     */
    open fun setUserProperty(userProperties: AnalyticsParam, value: String?) {
        firebaseAnalytics.get().setUserProperty(userProperties.key, value)
        abSmartlyAnalytics.get().setAttribute(userProperties.key, value)
    }

    open fun setUserPropertyIfNotNull(userProperties: AnalyticsParam, value: String?) {
        if (value != null) {
            firebaseAnalytics.get().setUserProperty(userProperties.key, value)
            abSmartlyAnalytics.get().setAttribute(userProperties.key, value)
        }
    }

    /**
     * Each trait takes the incoming value when present and otherwise the value currently in
     * segmentContext, and setSegmentTrait skips the write when both are null. Example: a null
     * lastName with a stored last name writes the stored one again.
     */
    open fun syncTraits(segmentTraits: SegmentTraits) {
        segmentContext.apply {
            setSegmentTrait(
                AnalyticsParam.FIRST_NAME,
                segmentTraits.firstName ?: get(AnalyticsParam.FIRST_NAME.key)
            )
            setSegmentTrait(
                AnalyticsParam.LAST_NAME,
                segmentTraits.lastName ?: get(AnalyticsParam.LAST_NAME.key)
            )
            setSegmentTrait(
                AnalyticsParam.TALENT_TYPE,
                segmentTraits.talentType ?: get(AnalyticsParam.TALENT_TYPE.key)
            )
            setSegmentTrait(
                AnalyticsParam.NATIONALITY,
                segmentTraits.nationality ?: get(AnalyticsParam.NATIONALITY.key)
            )
            setSegmentTrait(
                AnalyticsParam.EMAIL,
                segmentTraits.email ?: get(AnalyticsParam.EMAIL.key)
            )
            // Only a newly supplied city is upper-cased; a stored fallback is written back
            // unchanged.
            setSegmentTrait(
                AnalyticsParam.EMPLOYMENT_CITY,
                segmentTraits.employmentCity?.uppercase() ?: get(AnalyticsParam.EMPLOYMENT_CITY.key)
            )
            // Keeps the text before the first hyphen and upper-cases it, so en-GB becomes EN and
            // de becomes DE; a stored fallback is not reshaped.
            setSegmentTrait(
                AnalyticsParam.LANGUAGE,
                segmentTraits.language?.substringBefore("-")?.uppercase()
                    ?: get(AnalyticsParam.LANGUAGE.key)
            )
            setSegmentTrait(
                AnalyticsParam.IS_NEWSLETTER_SUBSCRIBED,
                segmentTraits.isNewsLetterSubscribed ?: get(AnalyticsParam.IS_NEWSLETTER_SUBSCRIBED.key)
            )
            setSegmentTrait(
                AnalyticsParam.REFERRAL_CODE,
                segmentTraits.referralCode ?: get(AnalyticsParam.REFERRAL_CODE.key)
            )
            setSegmentTrait(
                AnalyticsParam.SEGMENT_ANONYMOUS_ID,
                segmentTraits.anonymousUUID ?: get(AnalyticsParam.SEGMENT_ANONYMOUS_ID.key)
            )
            setSegmentTrait(
                AnalyticsParam.NUMBER_OF_SHIFTS_WORKED,
                segmentTraits.numberOfShiftsWorked ?: get(AnalyticsParam.NUMBER_OF_SHIFTS_WORKED.key)
            )
            setSegmentTrait(
                AnalyticsParam.FIRST_SHIFT_DATE,
                segmentTraits.firstShiftDate ?: get(AnalyticsParam.FIRST_SHIFT_DATE.key)
            )
            setSegmentTrait(
                AnalyticsParam.LAST_SHIFT_DATE,
                segmentTraits.lastShiftDate ?: get(AnalyticsParam.LAST_SHIFT_DATE.key)
            )
            setSegmentTrait(
                AnalyticsParam.IS_ONBOARDED,
                segmentTraits.isOnboarded ?: get(AnalyticsParam.IS_ONBOARDED.key)
            )
            setSegmentTrait(
                AnalyticsParam.IS_ZEN,
                segmentTraits.isZenEmployee ?: get(AnalyticsParam.IS_ZEN.key)
            )

            // These two have no stored fallback, so a null here writes nothing.
            setSegmentTrait(
                AnalyticsParam.SIGNUP_SOURCE,
                segmentTraits.signupSource
            )

            setSegmentTrait(
                AnalyticsParam.EMPLOYMENT_REGION,
                segmentTraits.employmentRegion
            )
        }
    }

    /**
     * The when has no else branch, so every BaseEvent subtype must be listed; each event reaches
     * exactly one service.
     */
    fun track(event: BaseEvent) = when (event) {
        is BaseEvent.ParameterizedEvent -> trackFirebase(event)
        is BaseEvent.DefaultParamsEvent -> trackAbSmartly(event)
        is BaseEvent.MutableParamsEvent -> trackSegment(event)
        is BaseEvent.NamedEvent -> trackBraze(event)
        is BaseEvent.AdjustEvent -> trackAdjust(event)
    }

    fun logEvent(event: BaseEvent) = track(event)

    fun trackEvent(event: BaseEvent) = track(event)

    fun sendEvent(event: BaseEvent) = track(event)

    fun logScreenView(event: BaseEvent) = track(event)

    open fun trackFirebase(event: BaseEvent.ParameterizedEvent) {
        // toBundle stores each entry with putString and gives an empty Bundle for a null map.
        firebaseAnalytics.get().logEvent(
            event.eventName,
            event.parameters.toBundle()
        )
    }

    open fun trackAbSmartly(event: BaseEvent.DefaultParamsEvent) {
        abSmartlyAnalytics.get().track(event.eventName, event.parameters)
    }

    open fun trackSegment(event: BaseEvent.MutableParamsEvent) {
        segmentAnalytics.get().track(event.eventName, event.parameters)
    }

    open fun trackBraze(event: BaseEvent.NamedEvent) {
        // A Braze instance is looked up from the application context of the injected Context on
        // each call.
        Appboy.getInstance(context.get().applicationContext)
            .logCustomEvent(event.eventName)
    }

    open fun trackAdjust(adjustEvent: BaseEvent.AdjustEvent) {
        Adjust.trackEvent(AdjustEvent(adjustEvent.eventName))
    }

    open fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalytics.get().setCurrentScreen(activity, screenName, null)
    }

    open fun setAbSmartlyAttribute(userProperties: AnalyticsParam, value: Any?) {
        // Null becomes an empty string, so unlike setSegmentTrait a null value still reaches the
        // A/B client.
        abSmartlyAnalytics.get().setAttribute(userProperties.key, value ?: "")
    }

    open fun setSegmentTrait(userProperties: AnalyticsParam, value: Any?) {
        // Null values are dropped here, so this path can set a trait but never clear it.
        if (value == null) return
        segmentAnalytics.get().putTrait(userProperties.key, value)
    }
}

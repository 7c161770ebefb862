/*
 * Tells Dagger how to build the AnalyticsTracker. It hands the tracker Lazy wrappers for Firebase
 * Analytics, Crashlytics, the AB Smartly client, the Segment facade and the Context, in that
 * constructor order.
 */
package pelmerel.android.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import pelmerel.android.analytics.absmartly.analytics.AnalyticsClient
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade
import pelmerel.android.analytics.tracking.AnalyticsTracker

@Module
object AnalyticsModule {

    /**
     * One tracker for the app; each service is resolved when the tracker first uses it.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideTrackingManager(
        firebaseAnalytics: Lazy<FirebaseAnalytics>,
        firebaseCrashlytics: Lazy<FirebaseCrashlytics>,
        abSmartlyAnalytics: Lazy<AnalyticsClient>,
        segmentAnalytics: Lazy<SegmentAnalyticsFacade>,
        context: Lazy<Context>,
    ): AnalyticsTracker = AnalyticsTracker(
        firebaseAnalytics,
        firebaseCrashlytics,
        abSmartlyAnalytics,
        segmentAnalytics,
        context
    )
}

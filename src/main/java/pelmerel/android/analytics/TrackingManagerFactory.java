/*
 * Supplies the AnalyticsTracker for the graph by handing AnalyticsModule.provideTrackingManager
 * five Lazy handles rather than ready objects. get() wraps each stored provider in
 * DoubleCheck.lazy. Firebase Analytics, Crashlytics, the AnalyticsClient, the Segment facade and
 * the Context are therefore resolved only when the tracker first calls get() on that handle. Each
 * handle then keeps returning the same cached value.
 */
package pelmerel.android.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pelmerel.android.analytics.absmartly.analytics.AnalyticsClient;
import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade;
import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class TrackingManagerFactory implements Factory<AnalyticsTracker> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<FirebaseCrashlytics> crashlyticsProvider;

    private final Provider<AnalyticsClient> analyticsClientProvider;

    private final Provider<SegmentAnalyticsFacade> segmentAnalyticsProvider;

    private final Provider<Context> contextProvider;

    public TrackingManagerFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<FirebaseCrashlytics> crashlyticsProvider, Provider<AnalyticsClient> analyticsClientProvider, Provider<SegmentAnalyticsFacade> segmentAnalyticsProvider, Provider<Context> contextProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.crashlyticsProvider = crashlyticsProvider;
        this.analyticsClientProvider = analyticsClientProvider;
        this.segmentAnalyticsProvider = segmentAnalyticsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsTracker get() {
        // New Lazy wrappers are made on every call, so two trackers from this factory never share
        // a cached value through these handles; any sharing comes only from the underlying
        // providers.
        return newInstance(DoubleCheck.lazy(firebaseAnalyticsProvider), DoubleCheck.lazy(crashlyticsProvider), DoubleCheck.lazy(analyticsClientProvider), DoubleCheck.lazy(segmentAnalyticsProvider), DoubleCheck.lazy(contextProvider));
    }

    public static AnalyticsTracker newInstance(Lazy<FirebaseAnalytics> firebaseAnalytics, Lazy<FirebaseCrashlytics> firebaseCrashlytics, Lazy<AnalyticsClient> abSmartlyAnalytics, Lazy<SegmentAnalyticsFacade> segmentAnalytics, Lazy<Context> context) {
        // A null returned by the module method throws here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideTrackingManager(firebaseAnalytics, firebaseCrashlytics, abSmartlyAnalytics, segmentAnalytics, context));
    }
}

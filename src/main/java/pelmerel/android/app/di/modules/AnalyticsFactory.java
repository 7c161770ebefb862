package pelmerel.android.app.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade;

/**
 * Supplies SegmentAnalyticsFacade from a Context.
 */
@DaggerGenerated
public final class AnalyticsFactory implements Factory<SegmentAnalyticsFacade> {
  public static SegmentAnalyticsFacade provideAnalytics(Context context) {
    // The Context is forwarded as is. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAnalyticsTracker(context));
  }
}

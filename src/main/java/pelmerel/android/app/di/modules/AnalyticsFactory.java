/*
 * Produces a SegmentAnalyticsFacade from a Context by calling
 * AppProvidesModule.INSTANCE.provideAnalyticsTracker; get() reads the Context provider and passes
 * it to the static provideAnalytics.
 */
package pelmerel.android.app.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.analytics.segment.analytics.SegmentAnalyticsFacade;

@DaggerGenerated
public final class AnalyticsFactory implements Factory<SegmentAnalyticsFacade> {
  private final Provider<Context> contextProvider;

  public AnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SegmentAnalyticsFacade get() {
    return provideAnalytics(contextProvider.get());
  }

  public static AnalyticsFactory create(Provider<Context> contextProvider) {
    return new AnalyticsFactory(contextProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null, since
   * the binding is not nullable.
   */
  public static SegmentAnalyticsFacade provideAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideAnalyticsTracker(context));
  }
}

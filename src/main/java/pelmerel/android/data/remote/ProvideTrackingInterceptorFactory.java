/*
 * Supplies an OkHttp Interceptor made from an AnalyticsTracker. get pulls the tracker from its
 * provider, and NetworkModule.INSTANCE.provideTrackingInterceptor builds the interceptor, which is
 * null-checked before return.
 */
package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class ProvideTrackingInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProvideTrackingInterceptorFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public Interceptor get() {
    return provideTrackingInterceptor(analyticsTrackerProvider.get());
  }

  public static ProvideTrackingInterceptorFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProvideTrackingInterceptorFactory(analyticsTrackerProvider);
  }

  /**
   * Several factories in this package return the plain Interceptor type, so which one a consumer
   * receives depends on the binding that uses this factory, not on the type. A null result throws
   * NullPointerException.
   */
  public static Interceptor provideTrackingInterceptor(AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTrackingInterceptor(analyticsTracker));
  }
}

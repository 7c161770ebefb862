package pelmerel.android.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import pelmerel.android.analytics.tracking.AnalyticsTracker;

@DaggerGenerated
public final class ProvideTrackingInterceptorFactory implements Factory<Interceptor> {
  /**
   * The AnalyticsTracker is the only input. A null interceptor from NetworkModule throws
   * NullPointerException.
   */
  public static Interceptor provideTrackingInterceptor(AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTrackingInterceptor(analyticsTracker));
  }
}

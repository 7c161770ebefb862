package pelmerel.android.app.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  /**
   * Builds FirebaseAnalytics from a Context through the module. A null result throws
   * NullPointerException.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}

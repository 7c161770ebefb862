/*
 * Supplies FirebaseAnalytics for a Context by calling
 * AppProvidesModule.INSTANCE.provideFirebaseAnalytics; get() resolves the Context provider,
 * delegates, and null-checks the result.
 */
package pelmerel.android.app.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static FirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // A null module result becomes a NullPointerException here, so injection sites never receive a
    // null FirebaseAnalytics.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}

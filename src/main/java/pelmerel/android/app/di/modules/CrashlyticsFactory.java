/*
 * Supplies FirebaseCrashlytics from AppProvidesModule.INSTANCE.provideCrashlytics with no inputs;
 * create() hands out one shared factory held in a lazily initialized nested class.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CrashlyticsFactory implements Factory<com.google.firebase.crashlytics.FirebaseCrashlytics> {
  @Override
  public com.google.firebase.crashlytics.FirebaseCrashlytics get() {
    return provideCrashlytics();
  }

  public static CrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.google.firebase.crashlytics.FirebaseCrashlytics provideCrashlytics() {
    // A null from the module triggers a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideCrashlytics());
  }

  private static final class InstanceHolder {
    private static final CrashlyticsFactory INSTANCE = new CrashlyticsFactory();
  }
}

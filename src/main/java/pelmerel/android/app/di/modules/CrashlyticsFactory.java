package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CrashlyticsFactory implements Factory<com.google.firebase.crashlytics.g> {
  /**
   * Takes no inputs. A null result from the module throws NullPointerException.
   */
  public static com.google.firebase.crashlytics.g provideCrashlytics() {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideCrashlytics());
  }
}

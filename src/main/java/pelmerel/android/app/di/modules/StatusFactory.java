package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.androidcommon.status.StatusResultMapper;
import pelmerel.android.arch.navigation.Navigator2;

/**
 * Supplies StatusResultMapper, built from a Navigator2.
 */
@DaggerGenerated
public final class StatusFactory implements Factory<StatusResultMapper> {
  public static StatusResultMapper provideStatus(Navigator2 provideNavigation) {
    // A null result from provideStatusHandler throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideStatusHandler(provideNavigation));
  }
}

package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.ShiftCountRepository;
import pelmerel.android.data.source.TodoTaskDataSource;
import pelmerel.android.data.source.UserStatusDataSource;
import pelmerel.android.device.NotificationChecker;
import pelmerel.android.featureflag.FeatureFlagRepository;

/**
 * Supplies ShiftCountRepository through the module's provideStatusRepository, from five inputs.
 */
@DaggerGenerated
public final class ProfileRepositoryFactory implements Factory<ShiftCountRepository> {
  /**
   * All five inputs are forwarded in the order the module method declares them.
   */
  public static ShiftCountRepository provideProfileRepository(
      UserStatusDataSource userStatusDataSource, NotificationChecker provideNotificationChecker,
      TodoTaskDataSource provideTodoTaskDataSource, FeatureFlagRepository featureFlagRepository,
      io.reactivex.Scheduler provideIoScheduler) {
    // A null result throws NullPointerException instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideStatusRepository(userStatusDataSource, provideNotificationChecker, provideTodoTaskDataSource, featureFlagRepository, provideIoScheduler));
  }
}

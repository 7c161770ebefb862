package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.ShiftCountRepository;
import pelmerel.android.data.source.TodoTaskDataSource;
import pelmerel.android.data.source.UserStatusDataSource;
import pelmerel.android.device.NotificationChecker;
import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class ProfileRepositoryFactory implements Factory<ShiftCountRepository> {
  /**
   * UserStatusDataSource is also an input type of ShiftRepositoryFactory and
   * WorkPermitInteractorFactory in this package.
   */
  private final Provider<UserStatusDataSource> userStatusDataSourceProvider;
  private final Provider<NotificationChecker> provideNotificationCheckerProvider;
  private final Provider<TodoTaskDataSource> provideTodoTaskDataSourceProvider;
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public ProfileRepositoryFactory(Provider<UserStatusDataSource> userStatusDataSourceProvider, Provider<NotificationChecker> provideNotificationCheckerProvider, Provider<TodoTaskDataSource> provideTodoTaskDataSourceProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.userStatusDataSourceProvider = userStatusDataSourceProvider;
    this.provideNotificationCheckerProvider = provideNotificationCheckerProvider;
    this.provideTodoTaskDataSourceProvider = provideTodoTaskDataSourceProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public ShiftCountRepository get() {
    // All five providers are queried before the module call; an exception from any of them, for
    // example the notification checker, stops the call with nothing built.
    return provideProfileRepository(userStatusDataSourceProvider.get(), provideNotificationCheckerProvider.get(), provideTodoTaskDataSourceProvider.get(), featureFlagRepositoryProvider.get(), provideIoSchedulerProvider.get());
  }

  public static ProfileRepositoryFactory create(Provider<UserStatusDataSource> userStatusDataSourceProvider, Provider<NotificationChecker> provideNotificationCheckerProvider, Provider<TodoTaskDataSource> provideTodoTaskDataSourceProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new ProfileRepositoryFactory(userStatusDataSourceProvider, provideNotificationCheckerProvider, provideTodoTaskDataSourceProvider, featureFlagRepositoryProvider, provideIoSchedulerProvider);
  }

  public static ShiftCountRepository provideProfileRepository(
      UserStatusDataSource userStatusDataSource, NotificationChecker provideNotificationChecker,
      TodoTaskDataSource provideTodoTaskDataSource, FeatureFlagRepository featureFlagRepository,
      io.reactivex.Scheduler provideIoScheduler) {
    // The module method is provideStatusRepository; the name of this factory's provide method does
    // not match it, so trace the binding by the ShiftCountRepository return type.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideStatusRepository(userStatusDataSource, provideNotificationChecker, provideTodoTaskDataSource, featureFlagRepository, provideIoScheduler));
  }
}

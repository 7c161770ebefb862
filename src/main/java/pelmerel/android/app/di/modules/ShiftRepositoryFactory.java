/*
 * Builds TalentSettingsRepository from LoyaltyNotificationRepository, UserStatusDataSource,
 * FeatureFlagRepository and the io.reactivex.Scheduler value via
 * AppProvidesModule.INSTANCE.provideLoyaltyRepository. get() resolves the four providers in
 * declaration order and hands the values to the static provideShiftRepository, which null-checks
 * the module result. No value is kept between calls.
 */
package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import pelmerel.android.data.domain.repository.TalentSettingsRepository;
import pelmerel.android.data.source.LoyaltyNotificationRepository;
import pelmerel.android.data.source.UserStatusDataSource;
import pelmerel.android.featureflag.FeatureFlagRepository;

@DaggerGenerated
public final class ShiftRepositoryFactory implements Factory<TalentSettingsRepository> {
  /**
   * Holds a Provider of LoyaltyNotificationRepository despite the field name;
   * FilterRepositoryFactory uses the same field name for the same type.
   */
  private final Provider<LoyaltyNotificationRepository> provideLoginRepositoryProvider;
  private final Provider<UserStatusDataSource> userStatusDataSourceProvider;
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;
  private final Provider<io.reactivex.Scheduler> provideIoSchedulerProvider;

  public ShiftRepositoryFactory(Provider<LoyaltyNotificationRepository> provideLoginRepositoryProvider, Provider<UserStatusDataSource> userStatusDataSourceProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    this.provideLoginRepositoryProvider = provideLoginRepositoryProvider;
    this.userStatusDataSourceProvider = userStatusDataSourceProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.provideIoSchedulerProvider = provideIoSchedulerProvider;
  }

  @Override
  public TalentSettingsRepository get() {
    // Evaluated left to right, loyalty notifications first and scheduler last; if any provider
    // throws, the module is not called.
    return provideShiftRepository(provideLoginRepositoryProvider.get(), userStatusDataSourceProvider.get(), featureFlagRepositoryProvider.get(), provideIoSchedulerProvider.get());
  }

  public static ShiftRepositoryFactory create(Provider<LoyaltyNotificationRepository> provideLoginRepositoryProvider, Provider<UserStatusDataSource> userStatusDataSourceProvider, Provider<FeatureFlagRepository> featureFlagRepositoryProvider, Provider<io.reactivex.Scheduler> provideIoSchedulerProvider) {
    return new ShiftRepositoryFactory(provideLoginRepositoryProvider, userStatusDataSourceProvider, featureFlagRepositoryProvider, provideIoSchedulerProvider);
  }

  public static TalentSettingsRepository provideShiftRepository(
      LoyaltyNotificationRepository provideLoginRepository,
      UserStatusDataSource userStatusDataSource, FeatureFlagRepository featureFlagRepository,
      io.reactivex.Scheduler provideIoScheduler) {
    // The bound type is TalentSettingsRepository while the module method is
    // provideLoyaltyRepository; the module receives the four arguments in exactly this order.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideLoyaltyRepository(provideLoginRepository, userStatusDataSource, featureFlagRepository, provideIoScheduler));
  }
}

package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.domain.repository.TalentSettingsRepository;
import pelmerel.android.data.source.LoyaltyNotificationRepository;
import pelmerel.android.data.source.UserStatusDataSource;
import pelmerel.android.featureflag.FeatureFlagRepository;

/**
 * Supplies TalentSettingsRepository through the module's provideLoyaltyRepository, using four
 * inputs.
 */
@DaggerGenerated
public final class ShiftRepositoryFactory implements Factory<TalentSettingsRepository> {
  /**
   * The inputs are forwarded in the exact order the module method declares them.
   */
  public static TalentSettingsRepository provideShiftRepository(
      LoyaltyNotificationRepository provideLoginRepository,
      UserStatusDataSource userStatusDataSource, FeatureFlagRepository featureFlagRepository,
      io.reactivex.Scheduler provideIoScheduler) {
    // A null result fails here with NullPointerException rather than at first use.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideLoyaltyRepository(provideLoginRepository, userStatusDataSource, featureFlagRepository, provideIoScheduler));
  }
}

package pelmerel.android.app.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pelmerel.android.data.interactor.OfferInteractor;
import pelmerel.android.data.domain.repository.OfferRepository;
import pelmerel.android.featureflag.FeatureFlagRepository;

/**
 * Supplies OfferInteractor. It depends on an OfferRepository, so that binding must be resolvable
 * too.
 */
@DaggerGenerated
public final class InteractorFactory implements Factory<OfferInteractor> {
  public static OfferInteractor provideInteractor(OfferRepository provideEmployeeRepository,
      FeatureFlagRepository featureFlagRepository) {
    // A null interactor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOfferInteractor(provideEmployeeRepository, featureFlagRepository));
  }
}
